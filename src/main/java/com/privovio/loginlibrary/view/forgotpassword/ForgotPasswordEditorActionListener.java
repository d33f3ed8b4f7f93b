/*
 * Handles the keyboard action key on the forgot-password inputs. When the action id is 6
 * (EditorInfo.IME_ACTION_DONE), it hands the field's text to the fragment and returns true to mark
 * the event consumed; for any other id it returns false so default handling goes on. The action
 * field, set once at construction, decides whether an instance sends an email request or a
 * cellphone request.
 */
package com.privovio.loginlibrary.view.forgotpassword;

import android.view.KeyEvent;
import android.widget.TextView;

import uj.z_2;

public final class ForgotPasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final int action;

    public final ForgotPasswordFragment fragment;

    public ForgotPasswordEditorActionListener(ForgotPasswordFragment forgotPasswordFragment, int action) {
        this.action = action;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean z = false;
        // Action 0 takes the email branch, and every other value, for example 1, takes the
        // cellphone branch.
        switch (this.action) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = this.fragment;
                int initialIndex = ForgotPasswordFragment.INITIAL_INDEX;
                z_2.j(forgotPasswordFragment, "this$0");
                // Only the done key sends a request; next, go, enter and the rest fall through
                // unconsumed.
                if (actionId == 6) {
                    CharSequence text = textView.getText();
                    z_2.i(text, "textView.text");
                    // The raw CharSequence is passed on as typed, while the cellphone branch
                    // reworks the text first.
                    forgotPasswordFragment.sendEmailRequest(text);
                    z = true;
                } else {
                    return false;
                }
                return z;
            default:
                ForgotPasswordFragment forgotPasswordFragment2 = this.fragment;
                int initialIndex2 = ForgotPasswordFragment.INITIAL_INDEX;
                z_2.j(forgotPasswordFragment2, "this$0");
                if (actionId == 6) {
                    z = true;
                    // The field text goes to h_2.d with an empty string, through an h_2 built from
                    // the pattern \D+, which in regex syntax matches runs of non-digit characters.
                    // The returned string is what sendCellphoneRequest receives.
                    forgotPasswordFragment2.sendCellphoneRequest(new kotlin.text.h_2("\\D+").d("", textView.getText().toString()));
                } else {
                    return false;
                }
                return z;
        }
    }
}
