package com.privovio.godofwealth.view.billing.pay;

import com.privovio.godofwealth.view.blessingceremony.BlessingStep;
import com.privovio.godofwealth.view.blessingceremony.BlessingStepKind;
import com.privovio.godofwealth.view.blessingceremony.WishCompletedStep;

/**
 * Converts the blessing-ceremony step to and from the index saved in the preferences:
 * 0 idle, 1 start, 2 incense, 3 wish, 4 wish done without a wish, 5 wish done, 6 finished.
 */
public final class PayCompanion {

    public PayCompanion(int kind, int marker) {
    }

    public static BlessingStep toBlessingStep(int index) {
        switch (index) {
            case 1:
                return BlessingStepKind.START;
            case 2:
                return BlessingStepKind.INCENSE;
            case 3:
                return BlessingStepKind.WISH;
            case 4:
                return new WishCompletedStep(false);
            case 5:
                return new WishCompletedStep(true);
            case 6:
                return BlessingStepKind.FINISHED;
            default:
                return BlessingStepKind.IDLE;
        }
    }

    public static int toStepIndex(BlessingStep step) {
        if (step == BlessingStepKind.START) {
            return 1;
        } else if (step == BlessingStepKind.INCENSE) {
            return 2;
        } else if (step == BlessingStepKind.WISH) {
            return 3;
        } else if (step instanceof WishCompletedStep) {
            return ((WishCompletedStep) step).isCompletedWish ? 5 : 4;
        } else if (step == BlessingStepKind.FINISHED) {
            return 6;
        }
        return 0;
    }
}
