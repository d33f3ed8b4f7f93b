/*
 * Click handler shared by two WishDialog buttons, told apart by kind. Kind 0 only dismisses the
 * dialog, while any other kind first runs the dialog's onConfirm callback, if one is set, and then
 * dismisses.
 */
package com.privovio.godofwealth.view.worship.wish.cardcontent;

import android.view.View;

import callback.ActionCallback;
import com.privovio.godofwealth.view.billing.pay.DonateDialogArguments;

public final class CardActionClickListener implements View.OnClickListener {

    public final int kind;
    public final WishDialog dialog;

    public CardActionClickListener(WishDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WishDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                DonateDialogArguments companion = WishDialog.Companion;
                dialog.dismiss();
                return;
            }
            default: {
                DonateDialogArguments companion = WishDialog.Companion;
                ActionCallback onConfirm = dialog.onConfirm;
                // onConfirm is optional, and with none set the button still closes the dialog.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
