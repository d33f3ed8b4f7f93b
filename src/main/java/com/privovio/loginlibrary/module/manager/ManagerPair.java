/*
 * Turns a Facebook login callback into two plain functions. A successful login runs the
 * no-argument success action. A cancel or an error calls the failure action with false, the
 * FACEBOOK_SDK_LOGIN action and a dialog type that tells the two cases apart.
 */
package com.privovio.loginlibrary.module.manager;

import app.login.ApiAction;
import app.login.DialogType;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.privovio.loginlibrary.module.FbLoginFailureAction;
import com.privovio.loginlibrary.module.FbLoginSuccessAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ManagerPair implements FacebookCallback<LoginResult> {
    public final Function0<Unit> source;
    public final Function3<Boolean, DialogType, ApiAction, Unit> target;

    /**
     * Takes the concrete Facebook login actions but exposes them only as the success action and
     * the failure action.
     */
    public ManagerPair(FbLoginSuccessAction source, FbLoginFailureAction target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The LoginResult is not passed on; the success action takes no arguments.
        source.invoke();
    }

    @Override
    public void onCancel() {
        target.invoke(false, DialogType.LOGIN_CANCEL, ApiAction.FACEBOOK_SDK_LOGIN);
    }

    @Override
    public void onError(FacebookException error) {
        // The exception is dropped; only LOGIN_FAILED separates this case from a cancel.
        target.invoke(false, DialogType.LOGIN_FAILED, ApiAction.FACEBOOK_SDK_LOGIN);
    }
}
