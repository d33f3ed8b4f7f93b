/*
 * Value object for the end of an incense burn, passed as a BurnerAction. IncenseStickObserver
 * reads its drawable, hint time, fever flag and fever type to update the screen. Equality and
 * hashing cover all five fields, so two ends built from equal values compare equal and hash alike.
 */
package com.privovio.godofwealth.view.worship.incensestick.data;

import java.util.Date;

import app.incense.BurnerAction;
import kotlin.jvm.internal.Intrinsics;

public final class IncenseStickEnd extends BurnerAction {
    public final int burnerDrawable;
    public final Date nextCanUseIncenseStickTime;
    public final Date nextIncenseStickHintTime;
    public final boolean isShowFeverDialog;
    public final FeverType feverType;

    public IncenseStickEnd(int burnerDrawable, Date nextCanUseIncenseStickTime, Date nextIncenseStickHintTime, boolean isShowFeverDialog, FeverType feverType) {
        // Only the two dates are checked for null. feverType is not checked, but hashCode calls
        // feverType.hashCode(), so hashing needs it non-null.
        Intrinsics.checkNotNullParameter(nextCanUseIncenseStickTime, "nextCanUseIncenseStickTime");
        Intrinsics.checkNotNullParameter(nextIncenseStickHintTime, "nextIncenseStickHintTime");
        this.burnerDrawable = burnerDrawable;
        this.nextCanUseIncenseStickTime = nextCanUseIncenseStickTime;
        this.nextIncenseStickHintTime = nextIncenseStickHintTime;
        this.isShowFeverDialog = isShowFeverDialog;
        this.feverType = feverType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncenseStickEnd)) {
            return false;
        }
        IncenseStickEnd incenseStickEnd = (IncenseStickEnd) obj;
        return this.burnerDrawable == incenseStickEnd.burnerDrawable && Intrinsics.areEqual(this.nextCanUseIncenseStickTime, incenseStickEnd.nextCanUseIncenseStickTime) && Intrinsics.areEqual(this.nextIncenseStickHintTime, incenseStickEnd.nextIncenseStickHintTime) && this.isShowFeverDialog == incenseStickEnd.isShowFeverDialog && Intrinsics.areEqual(this.feverType, incenseStickEnd.feverType);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, drawable 2 gives
        // 62, plus the canUse hash, times 31, plus the hint hash, times 31, then the flag as 1 or
        // 0, times 31, plus the feverType hash.
        int hashCode = (this.nextIncenseStickHintTime.hashCode() + ((this.nextCanUseIncenseStickTime.hashCode() + (this.burnerDrawable * 31)) * 31)) * 31;
        int showFeverDialog = this.isShowFeverDialog ? 1 : 0;
        return this.feverType.hashCode() + ((hashCode + showFeverDialog) * 31);
    }

    @Override
    public final String toString() {
        // The output begins with "End(" rather than the class name.
        return "End(burnerDrawable=" + this.burnerDrawable + ", nextCanUseIncenseStickTime=" + this.nextCanUseIncenseStickTime + ", nextIncenseStickHintTime=" + this.nextIncenseStickHintTime + ", isShowFeverDialog=" + this.isShowFeverDialog + ", feverType=" + this.feverType + ')';
    }
}
