/*
 * Opens one of two dialogs for the modification screen. Mode 0 asks to send the modified numbers
 * and lets ConfirmAlertBuilder handle the answer. Any other mode asks to give up the changes and
 * uses ExitAlertBuilder.
 */
package com.privovio.godofwealth.view.worship.lottery.modification;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privovio.WuCaiShen.R;

import alert.AlertDialogBuilder;

public final class ModificationDialogClickListener implements View.OnClickListener {
    public final ModificationFragment owner;
    public final int mode;

    public ModificationDialogClickListener(ModificationFragment modificationFragment, int i) {
        this.mode = i;
        this.owner = modificationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ModificationFragment modificationFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = ModificationFragment.DEFAULT_FLAG;
                ConfirmAlertBuilder confirmAlertBuilder = new ConfirmAlertBuilder(modificationFragment);
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives, so the dialog is only built while it is.
                FragmentActivity requireActivity = modificationFragment.requireActivity();
                AlertDialogBuilder.create(requireActivity, R.string.send_modified_number_message, null, confirmAlertBuilder).show();
                return;
            default:
                // Any mode other than 0 lands here, following the same steps with the give-up
                // message and exit builder.
                int i3 = ModificationFragment.DEFAULT_FLAG;
                ExitAlertBuilder exitAlertBuilder = new ExitAlertBuilder(modificationFragment);
                FragmentActivity requireActivity2 = modificationFragment.requireActivity();
                AlertDialogBuilder.create(requireActivity2, R.string.give_up_modification_message, null, exitAlertBuilder).show();
                return;
        }
    }
}
