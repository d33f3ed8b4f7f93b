/*
 * Click handler for the password fragment that routes a click to one of two actions chosen at
 * construction: going back through DialogFactory or submitting the entered passwords through the
 * fragment.
 */
package com.privovio.loginlibrary.view.password;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dialog.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFragmentClickListener implements View.OnClickListener {
    public final RegistryPasswordFragment fragment;
    public final int actionType;

    public PasswordFragmentClickListener(RegistryPasswordFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegistryPasswordFragment fragment = this.fragment;
        // Type 0 goes back; every other value, not just 1, submits.
        switch (this.actionType) {
            case 0:
                PasswordFragmentClickListener.onBackClick(fragment, view);
                return;
            default:
                PasswordFragmentClickListener.onSubmitClick(fragment, view);
                return;
        }
    }

    /**
     * Hands control to the fragment's submitPasswords; the clicked view is not consulted.
     */
    private static void onSubmitClick(RegistryPasswordFragment this$0, View v) {
        int noOpFlag = RegistryPasswordFragment.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitPasswords();
    }

    private static void onBackClick(RegistryPasswordFragment this$0, View v) {
        int noOpFlag = RegistryPasswordFragment.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // a late click fails here instead of navigating.
        FragmentActivity requireActivity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        DialogFactory.navigateBack(requireActivity);
    }
}
