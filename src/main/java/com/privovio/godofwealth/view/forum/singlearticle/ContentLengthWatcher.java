/*
 * Watches the blessing content field. After each edit it warns with a dialog once the text reaches
 * the 1500-character limit, and during edits it shows the send button only while the text is
 * non-empty and caps the field's height at five lines.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.privovio.WuCaiShen.R;
import androidx.appcompat.app.AlertDialog;
import app.layoutbinding.WishBinding;

public final class ContentLengthWatcher implements TextWatcher {
    public final SingleArticleActivity activity;
    /**
     * Length of the field when the watcher was built; it is used only when afterTextChanged
     * receives a null Editable.
     */
    public final int initialLength;
    /**
     * True while the text stays at or above 1500 after a warning: reaching 1500 shows the dialog,
     * 1501 does not, and dropping to 1499 clears the flag.
     */
    private boolean limitWarned;

    public ContentLengthWatcher(SingleArticleActivity singleArticleActivity) {
        this.activity = singleArticleActivity;
        WishBinding binding = singleArticleActivity.binding;
        Object obj = binding.getBlessingContentEditText();
        this.initialLength = ((EditText) obj).getText().length();
    }

    public void afterTextChanged(Editable s) {
        // Show the post limit toast once the text reaches 1500 characters.
        int i = s != null ? s.length() : this.initialLength;
        // Shows the dialog once on reaching 1500, and again only after the text drops below it.
        if (i == 1500 || i > 1500) {
            if (!this.limitWarned) {
                this.limitWarned = true;
                new AlertDialog.Builder(this.activity).setMessage(R.string.post_limit_toast)
                        .setPositiveButton(R.string.already_read_message, null).show();
            }
        } else {
            this.limitWarned = false;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE, so clearing the field hides the send button.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        WishBinding binding = this.activity.binding;
        Object obj = binding.getSendButton();
        View view = (View) obj;
        WishBinding binding2 = this.activity.binding;
        Object obj2 = binding2.getBlessingContentEditText();
        view.setVisibility(((EditText) obj2).getText().length() > 0 ? 0 : 8);
        WishBinding binding3 = this.activity.binding;
        Object obj3 = binding3.getBlessingContentEditText();
        // Once the text wraps onto five lines, setMaxLines(5) stops the field from growing any
        // taller.
        if (((EditText) obj3).getLineCount() >= 5) {
            WishBinding binding4 = this.activity.binding;
            Object obj4 = binding4.getBlessingContentEditText();
            ((EditText) obj4).setMaxLines(5);
        }
    }
}
