/*
 * The step after the wish, carrying whether a wish was made. Unlike the BlessingStepKind
 * singletons, a new instance is created each time, so it compares by value.
 */
package com.privovio.godofwealth.view.blessingceremony;

public final class WishCompletedStep extends BlessingStep {
    /**當前使用者是否完成一次祝福許願流程*/
    public final boolean isCompletedWish;

    public WishCompletedStep(boolean isCompletedWish) {
        this.isCompletedWish = isCompletedWish;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WishCompletedStep)) {
            return false;
        }
        WishCompletedStep other = (WishCompletedStep) o;
        return isCompletedWish == other.isCompletedWish;
    }

    @Override
    public final int hashCode() {
        int value = this.isCompletedWish ? 1 : 0;
        // Yields 1 for true and 0 for false, so equal instances hash alike.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        // The label differs from the class name; it is only text.
        return "THIRD_STEP(isCompletedWish=" + isCompletedWish + ")";
    }
}
