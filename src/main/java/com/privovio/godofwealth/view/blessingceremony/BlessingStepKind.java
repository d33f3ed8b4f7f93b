/*
 * Five stateless step markers. Neither this class nor BlessingStep overrides equals, so they are
 * told apart by identity alone.
 */
package com.privovio.godofwealth.view.blessingceremony;

public final class BlessingStepKind extends BlessingStep {
    public static final BlessingStepKind IDLE = new BlessingStepKind();
    public static final BlessingStepKind INCENSE = new BlessingStepKind();
    public static final BlessingStepKind FINISHED = new BlessingStepKind();
    public static final BlessingStepKind START = new BlessingStepKind();
    public static final BlessingStepKind WISH = new BlessingStepKind();
}
