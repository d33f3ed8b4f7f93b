/*
 * Drives the email verification step of password recovery. resendCode and submitCode each launch a
 * coroutine in viewModelScope that runs a forgot-password action object holding this view model
 * and the inherited verifyCode value, used as the email. The text resources and message argument
 * match the registration screen; only the event credential and the action classes differ.
 */
package com.privovio.loginlibrary.view.verifycode.email;

import androidx.lifecycle.ViewModelKt;

import app.events2.CustomEvent;
import app.events2.VerifyCodeSuccessEvent;
import account.ForgotPasswordCredential;
import account.ClickHintEvent;
import app.parameter.KeyValue;

import com.privovio.loginlibrary.R$string;
import com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase;
import com.privovio.loginlibrary.module.usecase.email.verifycodeforgotpassword.VerifyCodeForgotPasswordUseCase;
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel;

import sharing.ShareContentValidator;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeForgotPasswordViewModel extends VerifyCodeViewModel {
    /**
     * Neither is called here; the action objects get this view model and can reach these public
     * fields.
     */
    public final VerifyCodeForgotPasswordUseCase verifyCodeForgotPasswordUseCase;
    public final RequestVerifyCodeForgotPasswordUseCase requestVerifyCodeForgotPasswordUseCase;
    public final ShareContentValidator shareContentValidator;
    public final VerifyCodeSuccessEvent buttonStates;
    public final CustomEvent clickBackToLoginEvent;

    public VerifyCodeForgotPasswordViewModel(
            VerifyCodeForgotPasswordUseCase verifyCodeForgotPasswordUseCase,
            RequestVerifyCodeForgotPasswordUseCase requestVerifyCodeForgotPasswordUseCase
    ) {
        this.verifyCodeForgotPasswordUseCase = verifyCodeForgotPasswordUseCase;
        this.requestVerifyCodeForgotPasswordUseCase = requestVerifyCodeForgotPasswordUseCase;
        shareContentValidator = new ShareContentValidator(0);
        // The account key and credential are passed in this order. The back event below lists the same pair
        // in the same order, so change both together.
        buttonStates = new VerifyCodeSuccessEvent(ClickHintEvent.INSTANCE, ForgotPasswordCredential.INSTANCE);
        // Same event name as the registration screen, so only the credential entry in params tells
        // the two back events apart.
        CustomEvent clickBackToLoginEvent = new CustomEvent("ClickBackToLogin");
        // The back event carries the same pair as its parameters.
        clickBackToLoginEvent.params = ArraysKt.toList(new KeyValue[]{
                ClickHintEvent.INSTANCE,
                ForgotPasswordCredential.INSTANCE
        });
        this.clickBackToLoginEvent = clickBackToLoginEvent;
    }

    @Override
    public final CustomEvent getBackEvent() {
        return clickBackToLoginEvent;
    }

    @Override
    public final void resendCode() {
        // verifyCode is read when the coroutine body runs, whereas submitCode copies it first. The
        // Job is discarded, so cancellation comes only from viewModelScope ending when the view
        // model is cleared.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new EmailRequestVerifyCodeForgotPasswordAction(this, verifyCode).invoke(cont)
        );
    }

    @Override
    public final void submitCode(String code) {
        // Rejects a null code before launching anything.
        Intrinsics.checkNotNullParameter(code, "code");
        // Fixes the email at call time, so later changes to verifyCode do not reach this request.
        String email = verifyCode;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new EmailVerifyCodeForgotPasswordAction(this, code, email).invoke(cont)
        );
    }

    @Override
    public final int getEditInfoResId() {
        return R$string.loginlibrary_verify_code_edit_hint_email;
    }

    @Override
    public final int getMessageResId() {
        return R$string.loginlibrary_verify_email_text;
    }

    @Override
    public final Object[] getMessageArgs() {
        // A fresh array on each call; the email is the single format argument of the message
        // string.
        return new String[]{verifyCode};
    }

    @Override
    public final VerifyCodeSuccessEvent getVerifyResult() {
        // Always the instance built in the constructor.
        return buttonStates;
    }
}
