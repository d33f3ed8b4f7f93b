/*
 * Implements the cellphone forgot-password verify-code screen on top of VerifyCodeViewModel.
 * submitCode and resendCode each launch a coroutine in viewModelScope that runs the matching
 * action with this model, reading the verifyCode field when the coroutine body starts, so the
 * field must be set before either call. The fixed verify result and the back event both carry
 * HasAccountEvent and ForgotPasswordCredential, which VerifyCodeObserver matches to send
 * PhoneNumberChecked for forgot-password.
 */
package com.privovio.loginlibrary.view.verifycode.cellphone;

import androidx.lifecycle.ViewModelKt;

import account.ForgotPasswordCredential;
import account.HasAccountEvent;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase;
import com.privovio.loginlibrary.module.usecase.cellphone.verifycodeforgotpassword.CellphoneVerifyCodeForgotPasswordUseCase;
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel;

import app.events2.CustomEvent;
import app.events2.VerifyCodeSuccessEvent;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import app.login.DialogType;

import app.parameter.KeyValue;

import sharing.ShareContentValidator;

public final class CellphoneVerifyCodeViewModel extends VerifyCodeViewModel {
    public final CellphoneVerifyCodeForgotPasswordUseCase verifyCodeForgotPasswordUseCase;
    public final RequestVerifyCodeForgotPasswordUseCase requestVerifyCodeForgotPasswordUseCase;

    public final ShareContentValidator stateHolder;

    /**
     * Shadows the base field of the same name; callers of the base type see this value only
     * through the overridden getter below.
     */
    public final DialogType giveUpAction = DialogType.GIVE_UP_VERIFY;

    public final VerifyCodeSuccessEvent verifyInfo = new VerifyCodeSuccessEvent(
            HasAccountEvent.INSTANCE, ForgotPasswordCredential.INSTANCE
    );

    public final CustomEvent backEvent;

    @Override
    public final DialogType getGiveUpAction() {
        return (DialogType) this.giveUpAction;
    }

    @Override
    public final void submitCode(final String code) {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared; the
        // action receives both the typed code and the stored verifyCode.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new CellphoneVerifyCodeForgotPasswordAction(this, code, verifyCode).invoke(cont)
        );
    }

    @Override
    public final void resendCode() {
        // Same launch pattern as submitCode, but the action takes only the stored verifyCode and
        // no typed code.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new CellphoneRequestVerifyCodeForgotPasswordAction(this, verifyCode).invoke(cont)
        );
    }

    @Override
    public final CustomEvent getBackEvent() {
        return (CustomEvent) backEvent;
    }

    @Override
    public final VerifyCodeSuccessEvent getVerifyResult() {
        // Returns the same instance on every call, so each verification success reports identical
        // analytics.
        return (VerifyCodeSuccessEvent) this.verifyInfo;
    }

    @Override
    public final int getEditInfoResId() {
        return R.string.loginlibrary_verify_code_editInfo_textView;
    }

    @Override
    public final int getMessageResId() {
        return R.string.loginlibrary_verify_cellphone_text;
    }

    /**
     * Example: verifyCode "0123" gives the arguments "+886" and "123", and an all-zero value such
     * as "00" becomes an empty second argument.
     */
    @Override
    public final Object[] getMessageArgs() {
        // Two format arguments for the message resource: the fixed prefix first, then verifyCode
        // with its leading '0' trimmed.
        return new String[]{
                "+886",
                StringsKt.trimStart(this.verifyCode, '0')
        };
    }

    public CellphoneVerifyCodeViewModel(final CellphoneVerifyCodeForgotPasswordUseCase verifyCodeForgotPasswordUseCase,
                                        final RequestVerifyCodeForgotPasswordUseCase requestVerifyCodeForgotPasswordUseCase) {
        super();

        this.verifyCodeForgotPasswordUseCase =
                verifyCodeForgotPasswordUseCase;

        this.requestVerifyCodeForgotPasswordUseCase =
                requestVerifyCodeForgotPasswordUseCase;

        this.stateHolder =
                new ShareContentValidator(0);

        // Built once per view model, so every back click sends the same event, with parameters
        // HasAccountEvent then ForgotPasswordCredential.
        CustomEvent event = new CustomEvent("ClickBackToLogin");
        event.params = ArraysKt.toList(new KeyValue[]{HasAccountEvent.INSTANCE, ForgotPasswordCredential.INSTANCE});
        this.backEvent = event;
    }
}
