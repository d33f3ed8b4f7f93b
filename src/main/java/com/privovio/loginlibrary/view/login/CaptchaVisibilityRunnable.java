/*
 * Shows or hides the login form's loading overlay when run: kind 0 hides it and any other kind
 * shows it. The binding and its loading view are read at run time, not at construction. A null
 * binding or a null loading view makes the call do nothing.
 */
package com.privovio.loginlibrary.view.login;

import android.view.View;

import app.layoutbinding.LoginFormBinding;
import com.privovio.loginlibrary.databinding.LoadingBinding;

public final class CaptchaVisibilityRunnable implements Runnable {
    public final int kind;
    public final LoginFragment fragment;

    public CaptchaVisibilityRunnable(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // view stays null unless both the binding and its loading view exist, and the null check
        // below turns that case into a no-op.
        View view = null;
        switch (this.kind) {
            case 0: {
                // Hide the loading view
                LoginFormBinding binding = this.fragment.getBinding();
                if (binding != null) {
                    LoadingBinding loading = (LoadingBinding) binding.loadingView;
                    if (loading != null) {
                        view = loading.root;
                    }
                }
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Show the loading view
                LoginFormBinding binding = this.fragment.getBinding();
                if (binding != null) {
                    LoadingBinding loading = (LoadingBinding) binding.loadingView;
                    if (loading != null) {
                        view = loading.root;
                    }
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
