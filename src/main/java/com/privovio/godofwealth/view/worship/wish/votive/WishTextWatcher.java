/*
 * Watches the votive dialog's text field in one of two roles, chosen by kind. Kind 0 copies the
 * text into the view model's wish content and textState after each edit. Any other kind checks the
 * field's length on each change and shows an alert with the word-limit message at 100 characters
 * or more. Both roles read through the fragment passed in, so its view model and binding must be
 * available while edits arrive.
 */
package com.privovio.godofwealth.view.worship.wish.votive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;

import androidx.appcompat.app.AlertDialog;
import layoutbinding.DialogEditVotiveBinding;

public final class WishTextWatcher implements TextWatcher {

    public final int kind;
    public final VotiveDialogFragment fragment;

    public WishTextWatcher(VotiveDialogFragment votiveDialogFragment, int i10) {
        this.kind = i10;
        this.fragment = votiveDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                {
                    WishViewModel viewModel = this.fragment.viewModel();
                    String text;
                    // A null Editable, or a null toString(), becomes an empty string, so wish
                    // content and textState never receive null.
                    if (editable != null) {
                        text = editable.toString();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    viewModel.wish.setContent(text);
                    viewModel.textState.setValue(text);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.kind) {
            case 0:
                return;
            default:
                {
                    VotiveDialogFragment fragment = this.fragment;
                    DialogEditVotiveBinding binding = fragment.getBinding();
                    // The length comes from the bound EditText rather than the charSequence
                    // argument, so it reflects the field's current text.
                    int length = ((EditText) binding.contentEditText).getText().length();
                    // Shows the word limit message once the input reaches 100 characters.
                    if (length == 100 || length > 100) {
                        // The alert appears again on every later change while the length stays at
                        // 100 or more; for example, typing a 101st character shows it again.
                        Integer limit = 100;
                        EditWishMapper callback = EditWishMapper.wordLimitCallback;
                        FragmentActivity activity = fragment.requireActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.word_limit_toast, limit));
                        // wordLimitCallback gets the builder after the message is set and before
                        // show() is called.
                        callback.invoke(builder);
                        builder.show();
                    }
                    return;
                }
        }
    }
}
