/*
 * Handles a click in one of two dialogs, with type choosing the owner and the meaning of context.
 * Type 0 takes the chosen index from the zodiac list and writes the matching name into the fortune
 * page and its FortuneViewModel's CalneNor. Any other type reads a nickname from an edit text and
 * passes it to the account screen's view model, which then recomputes its submit state.
 */
package com.privovio.godofwealth.view.fortune;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.view.setting.account.AccountActivity;
import com.privovio.godofwealth.view.setting.account.AccountViewModel;
import databinding.FragmentFortuneBinding;
import logging.AppLogger;

/**
 * Dialog listener shared by the zodiac picker (type 0) and the nickname dialog (other types).
 */
public final class FortuneDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * A Context for type 0 and an AppCompatEditText for other types; only the casts below fix its
     * class.
     */
    public final Object context;

    public FortuneDialogClickListener(int type, Object owner, Object context) {
        this.type = type;
        this.owner = owner;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int id = this.type;
        Object context = this.context;
        Object owner = this.owner;
        switch (id) {
            case 0: {
                FortuneFragment fragment = (FortuneFragment) owner;
                Context fragmentContext = (Context) context;
                AppCompatDialog zodiacDialog = fragment.getZodiacDialog();
                if (zodiacDialog != null) {
                    // The stored dialog may be null; it is dismissed only when present.
                    zodiacDialog.dismiss();
                }
                // which is the clicked item's position, so the dialog's items must be listed in
                // the same order as the twelve_zodiac array; position 0 maps to the array's first
                // entry.
                String zodiac = fragmentContext.getResources().getStringArray(R.array.twelve_zodiac)[which];
                FragmentFortuneBinding binding = fragment.getBinding();
                binding.zodiacContentEditText.setText(zodiac);
                FortuneViewModel fortuneViewModel = fragment.getFortuneViewModel();
                CalneNor lamp = fortuneViewModel.calneNor;
                // Only the zodiac changes in the copied CalneNor; the other nine fields keep their
                // values.
                fortuneViewModel.calneNor = lamp.copy(lamp.getLunarYear(), lamp.getLunarBirthday(), lamp.getLunarHour(), lamp.getBirthday(), lamp.getTime(), lamp.getAddress(), lamp.getCity(), lamp.getArea(), lamp.getName(), zodiac);
                return;
            }
            default: {
                AccountActivity activity = (AccountActivity) owner;
                AppCompatEditText editText = (AppCompatEditText) context;
                int defaultIndex = AccountActivity.defaultIndex;
                AccountViewModel viewModel = activity.getViewModel();
                String nickName = String.valueOf(editText.getText());
                AppLogger.d("setNickName:".concat(nickName));
                // The nickname goes into avatarUrlData first, so updateSubmitState runs with the
                // new value.
                viewModel.avatarUrlData.setValue(nickName);
                viewModel.updateSubmitState();
                return;
            }
        }
    }
}
