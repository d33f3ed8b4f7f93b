/*
 * Touch handlers for the login screen, chosen by kind. Kind 0 hides the keyboard on any touch, and
 * other kinds forward the touch to the remember switch. Both call performClick first, so the
 * touched view's click listener and accessibility click event still fire.
 */
package com.privovio.loginlibrary.view.login;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.layoutbinding.LoginFormBinding;

import dialog.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTouchListener implements View.OnTouchListener {
    public final int kind;
    public final LoginFragment fragment;

    public LoginTouchListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                view.performClick();
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                DialogFactory.hideKeyboard(activity);
                // Returning false lets the view go on handling the touch after the keyboard is
                // hidden.
                return false;
            }
            default: {
                view.performClick();
                LoginFormBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // Forward the touch to the switch
                ((SwitchCompat) binding.rememberSwitch).dispatchTouchEvent(motionEvent);
                // Returning true consumes the event for the touched view. The switch receives
                // every motion event of the gesture, not only the final tap.
                return true;
            }
        }
    }
}
