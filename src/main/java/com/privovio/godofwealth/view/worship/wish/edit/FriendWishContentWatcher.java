/*
 * TextWatcher used in two roles for OthersWishEditDialog, chosen by kind. Kind 0 mirrors the
 * edited text into WishViewModel.wishContentText after each change. Any other kind checks the
 * footer field's length on each change and shows a word-limit alert once it reaches 70 characters.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.wish.WishViewModel;
import app.layoutbinding.ContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FriendWishContentWatcher implements TextWatcher {

    public final int kind;
    public final OthersWishEditDialog dialog;

    public FriendWishContentWatcher(OthersWishEditDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                WishViewModel wishViewModel = dialog.getWishViewModel();
                String text;
                if (editable != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
                // A null Editable becomes an empty string, so wishContentText never receives null
                // from here.
                String content = text == null ? "" : text;
                wishViewModel.wishContentText.setValue(content);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                return;
            default: {
                OthersWishEditDialog dialog = this.dialog;
                ContentBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                int length = ((EditText) binding.footerView).getText().length();
                // The alert fires on every change while the length is 70 or more. For example,
                // typing the 70th character and then the 71st shows it twice. The same 70 is
                // formatted into the message.
                if (length == 70 || length > 70) {
                    String message = dialog.getString(R.string.word_limit_toast, Integer.valueOf(70));
                    // wordLimitAlertOther is applied to the builder before it is shown.
                    EditWishMapper action = EditWishMapper.wordLimitAlertOther;
                    FragmentActivity activity = dialog.requireActivity();
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
                    action.invoke(builder);
                    builder.show();
                }
                return;
            }
        }
    }
}
