package com.privovio.godofwealth.view.blessingceremony;

import com.privovio.godofwealth.view.billing.pay.PayCompanion;

public abstract class BlessingStep {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
        // The instance is discarded; it is built once, when this class first initialises, before
        // any subclass constant.
        new PayCompanion(2, 0);
    }
}
