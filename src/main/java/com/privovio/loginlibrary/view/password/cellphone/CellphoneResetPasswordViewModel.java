/*
 * View model for resetting a password after cellphone verification. restoreState copies the phone
 * number and verification code out of a Bundle, and submitPassword passes both passwords plus that
 * number to a coroutine in the view model's scope. createRequest produces the reset-success
 * analytics event for the current member. Calling submitPassword before restoreState sends the
 * empty default number.
 */
package com.privovio.loginlibrary.view.password.cellphone;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import backend.AppContext;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.usecase.cellphone.resetpassword.ResetPasswordUseCase;
import com.privovio.loginlibrary.view.password.PasswordBaseViewModel;

import credentials.ContactInfo;
import account.HasAccountEvent;

import app.events2.ResetPasswordSuccessEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import sharing.ShareContentValidator;

import analytics.AnalyticsEvent;

public final class CellphoneResetPasswordViewModel extends PasswordBaseViewModel {
    public final AppContext accountManager;
    public final int titleRes = R.string.loginlibrary_reset_password;
    /**
     * Start as empty strings and are overwritten only by restoreState.
     */
    public String cellphoneParam = "";
    public String verifyCode = "";
    public final ResetPasswordUseCase resetPasswordUseCase;
    public final ShareContentValidator uiState;

    public CellphoneResetPasswordViewModel(
        AppContext accountManager,
        ResetPasswordUseCase resetPasswordUseCase
    ) {
        this.accountManager = accountManager;
        this.resetPasswordUseCase = resetPasswordUseCase;
        ShareContentValidator state = new ShareContentValidator(0);
        this.uiState = state;
    }

    @Override
    public AnalyticsEvent createRequest() {
        // Member id and guid are fetched from accountManager each time this is called, tagged 1
        // and 0 respectively, with HasAccountEvent as the first argument.
        return new ResetPasswordSuccessEvent(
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
        // Absent keys give null from getString; falling back to empty keeps both fields non-null,
        // e.g. a Bundle holding only cellphone_param leaves verifyCode empty.
        String cellphone = string == null ? "" : string;
        this.cellphoneParam = cellphone;
        String string2 = b.getString("verify_code_param");
        String verifyCode = string2 == null ? "" : string2;
        this.verifyCode = verifyCode;
    }

    @Override
    public void submitPassword(String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        final CellphoneResetPasswordCoroutine cellphoneResetPasswordCoroutine =
            new CellphoneResetPasswordCoroutine(this, password, confirmPassword, this.cellphoneParam);
        // The coroutine runs in viewModelScope, so clearing the view model cancels it; this method
        // itself returns immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> cellphoneResetPasswordCoroutine.run((kotlin.coroutines.Continuation) c));
    }
}
