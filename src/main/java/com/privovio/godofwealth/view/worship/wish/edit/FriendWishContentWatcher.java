package com.privovio.godofwealth.view.worship.wish.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import alerts.AlertDialogBuilder;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.billing.pay.DonateDialogArguments;
import com.privovio.godofwealth.view.worship.wish.WishViewModel;
import app.layoutbinding.ContentBinding;
import util.Intrinsics;

/**
 * Mirrors WishContentWatcher for the friend dialog. Kind 0 copies the text to wishContentText,
 * with null stored as "". Any other kind warns at the length limit.
 */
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
                DonateDialogArguments companion = OthersWishEditDialog.Companion;
                WishViewModel wishViewModel = dialog.getWishViewModel();
                String text;
                if (editable != null) {
                    text = editable.toString();
                } else {
                    text = null;
                }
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
                int length = ((EditText) binding.contentEditText).getText().length();
                // The limit here is 70, not the 100 used for the user's own wish. It is formatted
                // into word_limit_toast, and the alert fires on every change at or over the limit.
                if (length == 70 || length > 70) {
                    String message = dialog.getString(R.string.word_limit_toast, Integer.valueOf(70));
                    WordLimitAction action = WordLimitAction.INSTANCE;
                    FragmentActivity activity = dialog.requireActivity();
                    AlertDialogBuilder.buildWithText(activity, message, null, action).show();
                }
                return;
            }
        }
    }
}
