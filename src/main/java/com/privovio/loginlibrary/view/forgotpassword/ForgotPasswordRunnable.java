/*
 * Deferred UI work for the forgot-password fragment, chosen by action. Actions 0 and 1 pass an
 * edit text from the fragment's binding, together with the host activity, to l0.e.C0. Any other
 * value sets the spinner's selected-item view and its dropdown to the spinner's current width.
 * Each branch reads fragment.binding again when it runs and returns quietly when the binding or
 * view is null, so a run after the binding is cleared changes nothing.
 */
package com.privovio.loginlibrary.view.forgotpassword;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import app.layoutbinding.n_2;

import uj.z_2;

public final class ForgotPasswordRunnable implements Runnable {

    public final int action;

    public final ForgotPasswordFragment fragment;

    public ForgotPasswordRunnable(ForgotPasswordFragment forgotPasswordFragment, int action) {
        this.action = action;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = this.fragment;
                int initialIndex = ForgotPasswordFragment.INITIAL_INDEX;
                z_2.j(forgotPasswordFragment, "this$0");
                // The binding is read when the runnable runs rather than when it is built, because
                // it may be null by then, and null ends the run.
                n_2 binding = forgotPasswordFragment.binding;
                if (binding == null) {
                    return;
                }
                // Branch 0 uses the view held in binding field h, and branch 1 the one in field i;
                // both are cast to AppCompatEditText.
                AppCompatEditText appCompatEditText = (AppCompatEditText) binding.h;
                if (appCompatEditText != null) {
                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached, so this branch needs an attached fragment whenever the binding is
                    // still set.
                    FragmentActivity activity = forgotPasswordFragment.requireActivity();
                    z_2.i(activity, "requireActivity()");
                    l0.e.C0(activity, appCompatEditText);
                    return;
                }
                return;
            case 1:
                ForgotPasswordFragment forgotPasswordFragment2 = this.fragment;
                int initialIndex2 = ForgotPasswordFragment.INITIAL_INDEX;
                z_2.j(forgotPasswordFragment2, "this$0");
                n_2 binding2 = forgotPasswordFragment2.binding;
                if (binding2 == null) {
                    return;
                }
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) binding2.i;
                if (appCompatEditText2 != null) {
                    FragmentActivity activity2 = forgotPasswordFragment2.requireActivity();
                    z_2.i(activity2, "requireActivity()");
                    l0.e.C0(activity2, appCompatEditText2);
                    return;
                }
                return;
            default:
                ForgotPasswordFragment forgotPasswordFragment3 = this.fragment;
                int initialIndex3 = ForgotPasswordFragment.INITIAL_INDEX;
                z_2.j(forgotPasswordFragment3, "this$0");
                n_2 binding3 = forgotPasswordFragment3.binding;
                ViewGroup.LayoutParams layoutParams = null;
                AppCompatSpinner selectedSpinner;
                // A null binding, a null spinner in field c, or a null selected view all leave
                // selectedView null, which skips the item width change below.
                View selectedView = (binding3 == null || (selectedSpinner = (AppCompatSpinner) binding3.c) == null) ? null : selectedSpinner.getSelectedView();
                if (selectedView != null) {
                    layoutParams = selectedView.getLayoutParams();
                }
                if (layoutParams != null) {
                    n_2 binding4 = forgotPasswordFragment3.binding;
                    AppCompatSpinner widthSpinner;
                    // Gives the selected item's view the spinner's own width, so a 640 px spinner
                    // makes a 640 px item. getWidth is 0 before the spinner is laid out, and 0 is
                    // also used if the binding has gone between reads.
                    layoutParams.width = (binding4 == null || (widthSpinner = (AppCompatSpinner) binding4.c) == null) ? 0 : widthSpinner.getWidth();
                }
                n_2 binding5 = forgotPasswordFragment3.binding;
                AppCompatSpinner appCompatSpinner = null;
                if (binding5 != null) {
                    appCompatSpinner = (AppCompatSpinner) binding5.c;
                }
                if (appCompatSpinner != null) {
                    AppCompatSpinner dropDownSpinner;
                    // The dropdown is given the same width as the spinner. This step does not
                    // depend on a selected view, so it still runs when the spinner shows no item.
                    appCompatSpinner.setDropDownWidth((binding5 == null || (dropDownSpinner = (AppCompatSpinner) binding5.c) == null) ? 0 : dropDownSpinner.getWidth());
                }
                return;
        }
    }
}
