package com.privovio.godofwealth.view.blessingceremony;

public abstract class BlessingStep {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }

    /**
     * The step stored under an index: 0 IDLE, 1 START, 2 INCENSE, 3 WISH, 4 and 5 the completed
     * wish (without and with a wish made), anything else FINISHED.
     */
    public static BlessingStep toBlessingStep(int index) {
        switch (index) {
            case 0: return BlessingStepKind.IDLE;
            case 1: return BlessingStepKind.START;
            case 2: return BlessingStepKind.INCENSE;
            case 3: return BlessingStepKind.WISH;
            case 4: return new WishCompletedStep(false);
            case 5: return new WishCompletedStep(true);
            default: return BlessingStepKind.FINISHED;
        }
    }

    /**
     * The index a step is stored under; the reverse of toBlessingStep.
     */
    public static int toStepIndex(BlessingStep step) {
        if (step == BlessingStepKind.IDLE) return 0;
        if (step == BlessingStepKind.START) return 1;
        if (step == BlessingStepKind.INCENSE) return 2;
        if (step == BlessingStepKind.WISH) return 3;
        if (step instanceof WishCompletedStep) return ((WishCompletedStep) step).isCompletedWish ? 5 : 4;
        return 6;
    }
}
