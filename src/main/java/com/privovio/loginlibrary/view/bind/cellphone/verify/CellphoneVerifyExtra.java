/*
 * Wraps the non-null phone number passed to CellphoneVerifyContract. Equality and hash depend only
 * on that number, and toString labels the value ExtraData.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneVerifyExtra {
    public final String cellphone;

    public CellphoneVerifyExtra(String cellphone) {
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        this.cellphone = cellphone;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else
            return other instanceof CellphoneVerifyExtra &&
                    Intrinsics.areEqual(cellphone, ((CellphoneVerifyExtra)other).cellphone);
    }

    @Override
    public final int hashCode() {
        // Uses the string's hash so that it agrees with equals, which compares only cellphone.
        return ((String)this.cellphone).hashCode();
    }


    @Override
    public final String toString() {
        return "ExtraData(cellphone=" + cellphone + ")";
    }

}
