/*
 * Runnable posted to the UI thread to update the registration screen after work finishes
 * elsewhere. Type 0 shows the loading overlay and type 1 hides it. Any other type reports a failed
 * anonymous registration through the fragment's onResult, tagged with the guest register action.
 */
package com.privovio.loginlibrary.view.registery;

import android.view.View;

import com.privovio.loginlibrary.databinding.LoadingBinding;
import databinding.RegisterBinding;
import app.login.ApiAction;
import app.login.DialogType;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int type;
    public final RegisterFragment fragment;

    public VisibilityRunnable(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Stays null when the binding or its loading include is missing, for example after the
        // fragment's view is destroyed, and then nothing changes.
        View view = null;
        switch (this.type) {
            case 0:
                RegisterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RegisterBinding register = fragment.getBinding();
                if (register != null) {
                    LoadingBinding loadingBinding = register.loadingInclude;
                    if (loadingBinding != null) {
                        view = loadingBinding.rootView;
                    }
                }
                if (view != null) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    return;
                }
                return;
            case 1:
                RegisterFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                RegisterBinding register2 = fragment2.getBinding();
                if (register2 != null) {
                    LoadingBinding loadingBinding2 = register2.loadingInclude;
                    if (loadingBinding2 != null) {
                        view = loadingBinding2.rootView;
                    }
                }
                if (view != null) {
                    // 8 is View.GONE, so the overlay no longer takes any layout space.
                    view.setVisibility(8);
                    return;
                }
                return;
            default:
                RegisterFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Any type other than 0 or 1 lands here; GuestSignInListener and
                // TaskResultListener post it with type 2.
                fragment3.onResult(DialogType.ANONYMOUS_REGISTER_FAILED, ApiAction.GUEST_REGISTER);
                return;
        }
    }
}
