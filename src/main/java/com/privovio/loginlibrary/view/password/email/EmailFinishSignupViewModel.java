/*
 * View model that finishes an email sign-up. restoreState fills its two string fields from a
 * Bundle, and submitPassword runs a coroutine in the view model's scope with both passwords and
 * the cellphoneParam field. createRequest builds the registration-success event for the current
 * member. Its field names and Bundle keys are the same as in the cellphone variant, so the value
 * must be stored under cellphone_param to reach the coroutine.
 */
package com.privovio.loginlibrary.view.password.email;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import backend.AppContext;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.usecase.email.finishsignup.FinishSignUpUseCase;
import com.privovio.loginlibrary.view.password.PasswordBaseViewModel;

import credentials.ContactInfo;
import account.ClickHintEvent;

import app.events2.RegisterSuccessEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import sharing.ShareContentValidator;

import analytics.AnalyticsEvent;

public final class EmailFinishSignupViewModel extends PasswordBaseViewModel {
    public final AppContext accountManager;
    /**
     * Empty until restoreState runs; the constructor assigns both, so neither is ever null.
     */
    public String cellphoneParam;
    public final int titleRes = R.string.loginlibrary_registry;
    public String registrationCode;

    public final FinishSignUpUseCase finishSignupUseCase;
    public final ShareContentValidator uiState;

    public EmailFinishSignupViewModel(
        AppContext accountManager,
        FinishSignUpUseCase finishSignupUseCase
    ) {
        this.accountManager = accountManager;
        this.finishSignupUseCase = finishSignupUseCase;
        ShareContentValidator uiState = new ShareContentValidator(0);
        this.uiState = uiState;
        this.cellphoneParam = "";
        this.registrationCode = "";
    }

    @Override
    public AnalyticsEvent createRequest() {
        // Unlike the cellphone flow, the first argument is ClickHintEvent; member id and guid come
        // from accountManager at call time, tagged 1 and 0.
        return new RegisterSuccessEvent(
            ClickHintEvent.INSTANCE,
            new ContactInfo(this.accountManager.getMemberInfo().getMemberId(), 1),
            new ContactInfo(this.accountManager.getMemberInfo().getMemberGuid(), 0)
        );
    }

    @Override
    public int getButtonTextRes() {
        return this.titleRes;
    }

    @Override
    public void restoreState(final Bundle b) {
        this.uiState.getClass();
        String string = b.getString("cellphone_param");
        // getString returns null for a missing key; the empty-string fallback keeps the field
        // non-null.
        String cellphoneParam = string == null ? "" : string;
        this.cellphoneParam = cellphoneParam;
        String string2 = b.getString("registration_code_param");
        String registrationCode = string2 == null ? "" : string2;
        this.registrationCode = registrationCode;
    }

    @Override
    public void submitPassword(String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        final EmailFinishSignupCoroutine emailFinishSignupCoroutine = new EmailFinishSignupCoroutine(this, password, confirmPassword, this.cellphoneParam);
        // Launch returns immediately; the coroutine is bound to viewModelScope and is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> emailFinishSignupCoroutine.run((kotlin.coroutines.Continuation) c));
    }
}
