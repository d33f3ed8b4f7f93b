/*
 * Adapts ApiCallback for a screen. An error shows a dialog only when it is a TimeoutException and
 * the context is a running AppCompatActivity. A response passes its error to handleFailure, and
 * success data goes to handleSuccess. The three callback methods are final, so subclasses change
 * behavior only through the two abstract handlers and by overriding showTimeoutDialog.
 */
package com.privovio.loginlibrary.module.service.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.privovio.godofwealth.view.setting.account.AccountDialogClickListener;

import java.util.concurrent.TimeoutException;

import login.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextErrorCallback implements ApiCallback {
    /**
     * Builds the dialog and, when it is an AppCompatActivity, is also checked for finishing.
     */
    public final Context context;

    public ContextErrorCallback(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // com.privovio.loginlibrary.module.service.base.ApiCallback
    public final void onError(Exception error) {
        showTimeoutDialog(error);
    }

    public void showTimeoutDialog(Exception exception) {
        Activity activity = null;
        // Any other exception type ends here with nothing shown.
        if (exception instanceof TimeoutException) {
            Context context = this.context;
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
            }
            // The dialog is only shown on a running AppCompatActivity.
            if (!(activity != null && !activity.isFinishing())) {
                return;
            }
            new AlertDialog.Builder(context).setTitle("連線逾時或沒有網路").setMessage("請將網路開啟或至網路狀況良好地方重試").setPositiveButton("確定", new AccountDialogClickListener(1)).show();
        }
    }

    @Override // com.privovio.loginlibrary.module.service.base.ApiCallback
    public final void onResponse(ApiResult response) {
        // Every response routed here is treated as a failure; handleSuccess is reached only
        // through onSuccess.
        handleFailure(response.getError());
    }

    @Override // com.privovio.loginlibrary.module.service.base.ApiCallback
    public final void onSuccess(Object data) {
        handleSuccess(data);
    }

    /**
     * Receives whatever getError() returns, which may be null as far as this class checks.
     */
    public abstract void handleFailure(ApiResult.ApiError apiError);

    public abstract void handleSuccess(Object obj);
}
