/*
 * Routes clicks on the verify-code screen to one of four actions chosen by the which code passed
 * at construction, so one listener class serves several views. Each action reads the owning
 * fragment and its view model at click time instead of caching them.
 */
package com.privovio.loginlibrary.view.verifycode;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;

import app.events2.CustomEvent;

import app.login.LoginPage;

import analytics.AnalyticsSendKt;

import dialog.DialogFactory;

public final class VerifyCodeClickListener implements View.OnClickListener {
    // Selects which of the screen's click actions this listener performs
    public final int which;
    public final VerifyCodeFragment fragment;

    public VerifyCodeClickListener(final VerifyCodeFragment fragment, final int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0 hides the keyboard, 1 delegates to the fragment's send handler, 2 goes back to the
        // login page, and any other value resends the code.
        switch (this.which) {
            case 0:
                // requireActivity throws if the fragment is no longer attached, unlike the
                // getActivity call in case 2.
                DialogFactory.hideKeyboard(this.fragment.requireActivity());
                return;
            case 1:
                this.fragment.onSendCodeClick();
                return;
            case 2: {
                CustomEvent event = this.fragment.viewModel.getBackEvent();
                if (event != null) AnalyticsSendKt.send(event);

                FragmentActivity activity = this.fragment.getActivity();
                // The cast is guarded, so a host activity of another type skips navigation instead
                // of throwing; the analytics event is still sent either way.
                LoginLibraryMainActivity loginActivity = null;
                if (activity instanceof LoginLibraryMainActivity) {
                    loginActivity = (LoginLibraryMainActivity) activity;
                }

                if (loginActivity != null) loginActivity.navigateTo(LoginPage.LOGIN);
                return;
            }
            default:
                this.fragment.viewModel.resendCode();
        }
    }
}
