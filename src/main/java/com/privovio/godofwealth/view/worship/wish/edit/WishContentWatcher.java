/*
 * TextWatcher for MyWishEditDialog, with its role chosen by kind. Kind 0 copies the text after
 * each change to three places: the WishUiState content, the edit view model's contentLiveData and
 * WishViewModel.wishContentText. Any other kind shows a word-limit alert once the confirm field
 * reaches 100 characters.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.wish.WishViewModel;
import app.layoutbinding.EditWishDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import wish.WishUiState;

public final class WishContentWatcher implements TextWatcher {

    public final int kind;
    public final MyWishEditDialog dialog;

    public WishContentWatcher(MyWishEditDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                MyWishEditDialog dialog = this.dialog;
                WishEditDialogViewModel viewModel = dialog.getViewModel();
                String text = null;
                String content;
                if (editable != null) {
                    content = editable.toString();
                } else {
                    content = null;
                }
                // A null Editable becomes an empty string for all three copies.
                String empty = "";
                if (content == null) {
                    content = "";
                }
                // contentLiveData is the same object as contentText, which the confirm click saves
                // as the draft and onSubmit sends. Writing all three here keeps them equal after
                // every edit.
                viewModel.wishStore.setContent(content);
                viewModel.contentLiveData.setValue(content);
                WishViewModel wishViewModel = dialog.getWishViewModel();
                if (editable != null) {
                    text = editable.toString();
                }
                String wishText = text != null ? text : empty;
                wishViewModel.wishContentText.setValue(wishText);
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
                MyWishEditDialog dialog = this.dialog;
                EditWishDialogBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);
                int length = ((EditText) binding.confirmView).getText().length();
                // Same rule as the friend watcher but with 100. The alert shows on every change at
                // 100 characters or more.
                if (length == 100 || length > 100) {
                    Integer limit = 100;
                    EditWishMapper action = EditWishMapper.wordLimitCallback;
                    FragmentActivity activity = dialog.requireActivity();
                    // The message is formatted with the limit, and wordLimitCallback is applied to
                    // the builder before it is shown.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.word_limit_toast, limit));
                    action.invoke(builder);
                    builder.show();
                }
                return;
            }
        }
    }
}
