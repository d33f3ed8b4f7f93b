/*
 * Handles the delete key on the account field. When the account is not flagged blank, the first
 * delete clears the whole field and sets the flag, instead of removing one character.
 */
package com.privovio.loginlibrary.view.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.layoutbinding.LoginFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoginKeyListener implements View.OnKeyListener {
    public final LoginFragment fragment;

    public LoginKeyListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        LoginFragment fragment = this.fragment;
        // 67 is KeyEvent.KEYCODE_DEL
        if (keyCode == 67) {
            boolean isAccountBlank = fragment.isAccountBlank();
            // Returning true consumes this delete so it is not applied to the cleared text as
            // well. Once the flag is set, deletes return false and edit the text normally. Other
            // keys are never handled.
            if (!isAccountBlank) {
                fragment.setAccountBlank(true);
                LoginFormBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((EditText) binding.accountEditText).getText().clear();
                return true;
            }
            fragment.setAccountBlank(true);
        }
        return false;
    }
}
