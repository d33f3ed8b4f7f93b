/*
 * Submits the login form from the soft keyboard: on an accepted editor action it hides the
 * keyboard and clicks the login button. Kind 0 accepts only DONE, and any other kind accepts GO as
 * well. Actions that are not accepted return false, which leaves them to the default handling.
 */
package com.privovio.loginlibrary.view.login;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.layoutbinding.LoginFormBinding;

import dialog.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // handled starts true and is cleared only for actions that are not accepted. An accepted
        // action is therefore consumed even when the activity is null and no click happens.
        boolean handled = true;
        switch (this.kind) {
            case 0: {
                // 6 is IME_ACTION_DONE
                if (actionId == 6) {
                    // The activity is needed to hide the keyboard; when it is null the button
                    // click is skipped too.
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        DialogFactory.hideKeyboard(activity);
                        LoginFormBinding binding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        ((Button) binding.loginButton).callOnClick();
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // 2 is IME_ACTION_GO, 6 is IME_ACTION_DONE
                if (actionId != 2 && actionId != 6) {
                    handled = false;
                } else {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        DialogFactory.hideKeyboard(activity);
                        LoginFormBinding binding = this.fragment.getBinding();
                        Intrinsics.checkNotNull(binding);
                        ((Button) binding.loginButton).callOnClick();
                    }
                }
                return handled;
            }
        }
    }
}
