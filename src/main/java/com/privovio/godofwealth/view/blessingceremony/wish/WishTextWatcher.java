/*
 * Watches text input in the wish dialog. With type 0, every finished edit is copied into
 * WishViewModel.inputLive. With other types, the dialog's wish box is checked after each change
 * and a word-limit alert is shown once it holds 100 characters or more. Both paths read the
 * fragment's view model or binding on every call, so these must exist before text changes.
 */
package com.privovio.godofwealth.view.blessingceremony.wish;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;
import androidx.appcompat.app.AlertDialog;
import app.layoutbinding.EditWishDialogBinding;

/**
 * Text watcher of the wish dialog; type 0 forwards the input to the view model,
 * other types warn when the content reaches the word limit.
 */
public final class WishTextWatcher implements TextWatcher {
    public final int type;
    public final WishDialogFragment fragment;

    public WishTextWatcher(WishDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                String text;
                WishViewModel viewModel = this.fragment.getViewModel();
                // A null Editable, or a null string from it, becomes "", so inputLive never
                // receives null here.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                viewModel.inputLive.setValue(text);
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                return;
            default:
                WishDialogFragment wishDialogFragment = this.fragment;
                EditWishDialogBinding binding = wishDialogFragment.getBinding();
                int length = ((EditText) binding.confirmView).getText().length();
                // The length comes from the binding's confirmView, not from s. The alert repeats
                // on every change at or above 100: typing the 100th character shows it, each
                // further keystroke shows it again, and 99 shows nothing.
                if (length == 100 || length > 100) {
                    EditWishMapper callback = EditWishMapper.wordLimitCallback;
                    FragmentActivity activity = wishDialogFragment.requireActivity();
                    // The limit 100 is passed as the message's format argument, so it must stay in
                    // step with the check above.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.word_limit_toast, 100));
                    // The callback configures the builder before show() builds and displays the
                    // dialog.
                    callback.invoke(builder);
                    builder.show();
                    return;
                }
                return;
        }
    }
}
