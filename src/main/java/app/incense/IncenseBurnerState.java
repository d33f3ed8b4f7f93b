/*
 * Immutable snapshot of the incense burner: whether a hint shows, whether it is burning, an int
 * burnerDrawable and the next time burning is allowed. Equality and hashing cover all four fields,
 * so two states with the same values compare equal.
 */
package app.incense;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * 燃燒的狀態
 *
 */
public final class IncenseBurnerState {

    public final boolean isShowHint;
    public final boolean isBurning;
    public final int burnerDrawable;
    public final Date nextCanBurnerTime;

    public IncenseBurnerState(final boolean isShowHint, final boolean isBurning, final int burnerDrawable, final Date nextCanBurnerTime) {
        // Rejects a null date with an exception at construction, which lets hashCode call
        // nextCanBurnerTime.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(nextCanBurnerTime, "nextCanBurnerTime");
        this.isShowHint = isShowHint;
        this.isBurning = isBurning;
        this.burnerDrawable = burnerDrawable;
        this.nextCanBurnerTime = nextCanBurnerTime;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof IncenseBurnerState)) {
            return false;
        }

        final IncenseBurnerState that = (IncenseBurnerState) o;

        if (this.isShowHint != that.isShowHint) {
            return false;
        }

        if (this.isBurning != that.isBurning) {
            return false;
        }

        if (this.burnerDrawable != that.burnerDrawable) {
            return false;
        }

        // Date equality compares the two dates' millisecond values.
        if (!Intrinsics.areEqual(this.nextCanBurnerTime, that.nextCanBurnerTime)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier hash over the fields in declaration order; for example hint true,
        // burning false and drawable 5 give ((1*31+0)*31+5)*31 = 29946, plus the date's hash.
        return ((((this.isShowHint ? 1 : 0) * 31 + (this.isBurning ? 1 : 0)) * 31 + this.burnerDrawable) * 31 + this.nextCanBurnerTime.hashCode());
    }

    @Override
    public final String toString() {
        return "IncenseBurner(isShowHint=" + this.isShowHint + ", isBurning=" + this.isBurning + ", burnerDrawable=" + this.burnerDrawable + ", nextCanBurnerTime=" + this.nextCanBurnerTime + ")";
    }
}
