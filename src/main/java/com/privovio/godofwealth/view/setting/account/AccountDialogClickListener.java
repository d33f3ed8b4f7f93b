/*
 * Dialog click listener whose behavior is chosen by the type given at construction. Every branch
 * returns without acting; type 1 first runs the Kotlin runtime check, which throws if the dialog
 * argument is null.
 */
package com.privovio.godofwealth.view.setting.account;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance; values outside 0 to 7 fall to the default branch, which also does
     * nothing.
     */
    public final int type;

    public AccountDialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
                return;
        }
    }
}
