/*
 * Contract with a single boolean query, isEnabled, for an on/off check.
 */
package com.privovio.godofwealth.view.worship.seeksign;

public interface SeekSignCheck {
    boolean isEnabled();
}
