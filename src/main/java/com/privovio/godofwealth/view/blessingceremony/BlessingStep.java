package com.privovio.godofwealth.view.blessingceremony;

public abstract class BlessingStep {
    public static final int INITIAL_STEP;

    static {
        INITIAL_STEP = 0;
    }

    /**
     * The step stored under an index: 1 IDLE (the value callers read when nothing is stored), 2 START,
     * 3 INCENSE, 4 WISH, 5 and 6 the completed wish (without and with a wish made), anything else FINISHED.
     */
    public static BlessingStep toBlessingStep(int index) {
        switch (index) {
            case 1: return BlessingStepKind.IDLE;
            case 2: return BlessingStepKind.START;
            case 3: return BlessingStepKind.INCENSE;
            case 4: return BlessingStepKind.WISH;
            case 5: return new WishCompletedStep(false);
            case 6: return new WishCompletedStep(true);
            default: return BlessingStepKind.FINISHED;
        }
    }

    /**
     * The index a step is stored under; the reverse of toBlessingStep.
     */
    public static int toStepIndex(BlessingStep step) {
        if (step == BlessingStepKind.IDLE) return 1;
        if (step == BlessingStepKind.START) return 2;
        if (step == BlessingStepKind.INCENSE) return 3;
        if (step == BlessingStepKind.WISH) return 4;
        if (step instanceof WishCompletedStep) return ((WishCompletedStep) step).isCompletedWish ? 6 : 5;
        return 7;
    }
}
