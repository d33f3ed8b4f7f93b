/*
 * View model that completes a cellphone sign-up. restoreState loads the phone number and
 * registration code from a Bundle, and submitPassword hands the two passwords and that phone
 * number to a coroutine run in the view model's scope. createRequest builds the
 * registration-success analytics event from the current member's ids. restoreState must run before
 * submitPassword, or the coroutine gets the empty default number.
 */
package com.privovio.loginlibrary.view.password.cellphone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import backend.AppContext;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.usecase.cellphone.finishsignup.FinishSignupUseCase;
import com.privovio.loginlibrary.view.password.PasswordBaseViewModel;

import credentials.ContactInfo;
import account.HasAccountEvent;

import app.events2.RegisterSuccessEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import sharing.ShareContentValidator;

import analytics.AnalyticsEvent;

public final class CellphoneFinishSignupViewModel extends PasswordBaseViewModel {
    public final AppContext accountManager;
    public final int titleRes = R.string.loginlibrary_registry;
    /**
     * Both default to empty strings in the constructor, so they are never null even if
     * restoreState never runs.
     */
    public String cellphoneParam;
    public String registrationCode;
    public final FinishSignupUseCase finishSignupUseCase;
    public final ShareContentValidator uiState;

    public CellphoneFinishSignupViewModel(
        AppContext accountManager,
        FinishSignupUseCase finishSignupUseCase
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
        // Reads the member info from accountManager on each call; the id is wrapped with tag 1 and
        // the guid with tag 0.
        return new RegisterSuccessEvent(
            HasAccountEvent.INSTANCE,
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
        // A missing key yields null, which is replaced by an empty string so the field stays
        // non-null.
        String cellphoneParam = string == null ? "" : string;
        this.cellphoneParam = cellphoneParam;
        String string2 = b.getString("registration_code_param");
        String registrationCode = string2 == null ? "" : string2;
        this.registrationCode = registrationCode;
    }

    @Override
    public void submitPassword(final String password, final String confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        final CellphoneFinishSignupCoroutine cellphoneFinishSignupCoroutine = new CellphoneFinishSignupCoroutine(this, password, confirmPassword, this.cellphoneParam);
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared; the
        // call returns at once without waiting for the coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> cellphoneFinishSignupCoroutine.run((kotlin.coroutines.Continuation) c));
    }
}
