/*
 * Drives the email verification step of sign-up. resendCode and submitCode each launch a coroutine
 * in viewModelScope that runs an action object holding this view model and the inherited
 * verifyCode value, which serves as the email address. The other overrides return fixed string
 * resources, that email as the message argument, and two events built once in the constructor.
 */
package com.privovio.loginlibrary.view.verifycode.email;

import androidx.lifecycle.ViewModelKt;

import app.events2.CustomEvent;
import app.events2.VerifyCodeSuccessEvent;
import account.ClickHintEvent;
import account.RegistrationCredential;
import app.parameter.KeyValue;

import com.privovio.loginlibrary.R$string;
import com.privovio.loginlibrary.module.usecase.email.getregistrationcode.GetRegistrationCodeUseCase;
import com.privovio.loginlibrary.module.usecase.email.requestverifycode.RequestVerifyCodeUseCase;
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel;

import sharing.ShareContentValidator;

import kotlin.collections.ArraysKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the email registration code screen. Its back and success events use the registration
 * credential instead of the forgot-password one.
 */
public final class RegistrationVerifyCodeViewModel extends VerifyCodeViewModel {
    /**
     * Neither use case is called here; the launched actions receive this whole view model instead.
     */
    public final GetRegistrationCodeUseCase getRegistrationCodeUseCase;
    public final RequestVerifyCodeUseCase requestVerifyCodeUseCase;
    public final ShareContentValidator shareContentValidator;
    public final VerifyCodeSuccessEvent buttonStates;
    public final CustomEvent clickBackToLoginEvent;

    public RegistrationVerifyCodeViewModel(
            GetRegistrationCodeUseCase getRegistrationCodeUseCase,
            RequestVerifyCodeUseCase requestVerifyCodeUseCase
    ) {
        this.getRegistrationCodeUseCase = getRegistrationCodeUseCase;
        this.requestVerifyCodeUseCase = requestVerifyCodeUseCase;
        shareContentValidator = new ShareContentValidator(0);
        // RegistrationCredential comes second. The back event parameters below repeat the same pair
        // in the same order.
        buttonStates = new VerifyCodeSuccessEvent(ClickHintEvent.INSTANCE, RegistrationCredential.INSTANCE);
        CustomEvent clickBackToLoginEvent = new CustomEvent("ClickBackToLogin");
        // Matches buttonStates entry for entry, so the back and success events carry identical
        // parameters.
        clickBackToLoginEvent.params = ArraysKt.toList(new KeyValue[]{
                ClickHintEvent.INSTANCE,
                RegistrationCredential.INSTANCE
        });
        this.clickBackToLoginEvent = clickBackToLoginEvent;
    }

    @Override
    public final CustomEvent getBackEvent() {
        return clickBackToLoginEvent;
    }

    @Override
    public final void resendCode() {
        // Reads verifyCode when the coroutine body runs, not at call time, unlike submitCode. The
        // Job is dropped, so only clearing the view model cancels the request.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new EmailRequestVerifyCodeAction(this, verifyCode).invoke(cont)
        );
    }

    @Override
    public final void submitCode(String code) {
        // A null code fails here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(code, "code");
        // Copies the email now so the action uses the value current when submitCode was called.
        String email = verifyCode;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new EmailRegistrationCodeFetchAction(this, code, email).invoke(cont)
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
        // A new one-element array on each call, giving the email as the only format argument.
        return new String[]{verifyCode};
    }

    @Override
    public final VerifyCodeSuccessEvent getVerifyResult() {
        // Returns the instance built in the constructor, never a new one.
        return buttonStates;
    }
}
