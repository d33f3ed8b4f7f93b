/*
 * Reports auto-login outcomes to two optional callbacks. Success runs first. API errors and
 * connection failures call second with a dialog type and ApiAction.AUTO_LOGIN, and nothing happens
 * when the needed callback is null.
 */
package com.privovio.loginlibrary.module;

import android.content.Context;

import com.privovio.loginlibrary.module.service.base.ContextErrorCallback;

import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import login.ApiResult;
import app.login.ApiAction;
import app.login.DialogType;

public final class AutoLoginCallback extends ContextErrorCallback {
    public final Function0<Unit> first;
    public final Function2<DialogType, ApiAction, Unit> second;

    public AutoLoginCallback(Context context, Function0<Unit> actionCallback, Function2<DialogType, ApiAction, Unit> definitionFunction) {
        super(context);
        this.first = actionCallback;
        this.second = definitionFunction;
    }

    @Override
    public final void handleFailure(ApiResult.ApiError apiError) {
        // Every API error maps to DialogType.NOT_ACTION, whatever the error holds.
        Function2<DialogType, ApiAction, Unit> definitionFunction = this.second;
        if (definitionFunction != null) {
            definitionFunction.invoke(DialogType.NOT_ACTION, ApiAction.AUTO_LOGIN);
        }
    }

    @Override
    public final void handleSuccess(Object result) {
        Function0<Unit> actionCallback = this.first;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    @Override
    public final void showTimeoutDialog(Exception exc) {
        DialogType dialogType;
        // The base class handling runs first, then the dialog type is chosen: an
        // UnknownHostException gives NETWORK_ERROR, and any other exception gives NOT_ACTION.
        super.showTimeoutDialog(exc);
        if (exc instanceof UnknownHostException) {
            dialogType = DialogType.NETWORK_ERROR;
        } else {
            dialogType = DialogType.NOT_ACTION;
        }
        Function2<DialogType, ApiAction, Unit> definitionFunction = this.second;
        if (definitionFunction != null) {
            definitionFunction.invoke(dialogType, ApiAction.AUTO_LOGIN);
        }
    }
}
