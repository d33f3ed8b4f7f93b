/*
 * Fallback success screen with a fixed title resource and a fixed button resource, where pressing
 * the button and passing arguments both do nothing.
 */
package com.privovio.loginlibrary.view.flowsuccess;

import android.os.Bundle;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.LoginController;

public final class FlowSuccessDefaultViewModel extends FlowSuccessViewModel {
    public final int buttonTextRes = R.string.loginlibrary_password_success_set;

    public final int titleTextRes = R.string.loginlibrary_flow_success_default;

    @Override
    public final int getButtonTextRes() {
        return this.buttonTextRes;
    }

    @Override
    public final int getTitleTextRes() {
        return this.titleTextRes;
    }

    /**
     * Left empty, so the button starts no coroutine and never touches the LoginController.
     */
    @Override
    public final void onAction(LoginController loginController) {
    }

    /**
     * Nothing is read from the Bundle, so even a null bundle is never dereferenced here.
     */
    @Override
    public final void readArguments(Bundle bundle) {
    }
}
