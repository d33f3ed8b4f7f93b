/*
 * Implements the cellphone registration verify-code screen with the same structure as the
 * forgot-password model, but with different use cases, actions and tags. submitCode launches a
 * registration-code fetch and resendCode a new verify-code request, each in viewModelScope, with
 * the verifyCode field read when the coroutine body starts. Its verify result pairs
 * HasAccountEvent with RegistrationCredential, which leads VerifyCodeObserver to send
 * PhoneNumberChecked for registration plus MessageByCode(1), and its give-up action is the
 * registry variant.
 */
package com.privovio.loginlibrary.view.verifycode.cellphone;

import androidx.lifecycle.ViewModelKt;

import account.HasAccountEvent;
import account.RegistrationCredential;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.usecase.cellphone.getregistrationcode.GetRegistrationCodeUseCase;
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode.RequestVerifyCodeUseCase;
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel;

import app.events2.CustomEvent;
import app.events2.VerifyCodeSuccessEvent;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import app.login.DialogType;

import app.parameter.KeyValue;

import sharing.ShareContentValidator;

public final class RegistryCellphoneVerifyCodeViewModel extends VerifyCodeViewModel {
    public final GetRegistrationCodeUseCase getRegistrationCodeUseCase;
    public final RequestVerifyCodeUseCase requestVerifyCodeUseCase;

    public final ShareContentValidator stateHolder;

    /**
     * Differs from the base value GIVE_UP_VERIFY; because fields are not virtual, only the
     * overridden getter below lets callers of the base type see this value.
     */
    public final DialogType giveUpAction = DialogType.GIVE_UP_REGISTRY_VERIFY;

    public final VerifyCodeSuccessEvent verifyInfo = new VerifyCodeSuccessEvent(
            HasAccountEvent.INSTANCE, RegistrationCredential.INSTANCE
    );

    public final CustomEvent backEvent;

    @Override
    public final DialogType getGiveUpAction() {
        return (DialogType) this.giveUpAction;
    }

    @Override
    public final void submitCode(final String code) {
        // The fetch action receives both the typed code and the stored verifyCode, so verifyCode
        // must already hold the number the code was sent to.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new CellphoneRegistrationCodeFetchAction(this, code, verifyCode).invoke(cont)
        );
    }

    @Override
    public final void resendCode() {
        // Passes only the stored verifyCode, so a resend targets the same number that the message
        // shows.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> new CellphoneRequestVerifyCodeAction(this, verifyCode).invoke(cont)
        );
    }

    @Override
    public final CustomEvent getBackEvent() {
        return (CustomEvent) this.backEvent;
    }

    @Override
    public final VerifyCodeSuccessEvent getVerifyResult() {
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
     * Same two arguments as the forgot-password model; for example, verifyCode "0123" yields
     * "+886" and "123".
     */
    @Override
    public final Object[] getMessageArgs() {
        return new String[]{
                "+886",
                StringsKt.trimStart(this.verifyCode, '0')
        };
    }

    public RegistryCellphoneVerifyCodeViewModel(final GetRegistrationCodeUseCase getRegistrationCodeUseCase,
                                                final RequestVerifyCodeUseCase requestVerifyCodeUseCase) {
        super();

        this.getRegistrationCodeUseCase =
                getRegistrationCodeUseCase;

        this.requestVerifyCodeUseCase =
                requestVerifyCodeUseCase;

        this.stateHolder =
                new ShareContentValidator(0);

        // Same event name as the forgot-password model; only the second parameter,
        // RegistrationCredential, tells the two flows apart in analytics.
        CustomEvent event = new CustomEvent("ClickBackToLogin");
        event.params = ArraysKt.toList(new KeyValue[]{HasAccountEvent.INSTANCE, RegistrationCredential.INSTANCE});
        this.backEvent = event;
    }
}
