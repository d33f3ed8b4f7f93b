/*
 * View model for resetting a password by email. restoreState reads the email address and
 * verification code from a Bundle, and submitPassword starts a coroutine in the view model's scope
 * with both passwords and that email. createRequest returns the reset-success event built from the
 * current member's ids. If restoreState has not run, the coroutine receives an empty email.
 */
package com.privovio.loginlibrary.view.password.email;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import backend.AppContext;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.usecase.email.resetpassword.ResetPasswordUseCase;
import com.privovio.loginlibrary.view.password.PasswordBaseViewModel;

import account.ClickHintEvent;
import credentials.ContactInfo;

import app.events2.ResetPasswordSuccessEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import sharing.ShareContentValidator;

import analytics.AnalyticsEvent;

public final class EmailResetPasswordViewModel extends PasswordBaseViewModel {
    public final AppContext accountManager;
    public final int titleRes = R.string.loginlibrary_reset_password;

    /**
     * Initialised to empty strings in the constructor and replaced only by restoreState.
     */
    public String emailParam;
    public String verifyCode;
    public final ResetPasswordUseCase resetPasswordUseCase;
    public final ShareContentValidator uiState;

    public EmailResetPasswordViewModel(
        AppContext accountManager,
        ResetPasswordUseCase resetPasswordUseCase
    ) {
        this.accountManager = accountManager;
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.uiState = new ShareContentValidator(0);
        this.emailParam = "";
        this.verifyCode = "";
    }

    @Override
    public AnalyticsEvent createRequest() {
        // ClickHintEvent is the first argument here, as in the email sign-up; id and guid are read
        // from accountManager on each call and tagged 1 and 0.
        return new ResetPasswordSuccessEvent(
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
        String string = b.getString("email_param");
        // A missing email_param or verify_code_param becomes an empty string rather than null.
        String emailParam = string == null ? "" : string;
        this.emailParam = emailParam;
        String string2 = b.getString("verify_code_param");
        String verifyCode = string2 == null ? "" : string2;
        this.verifyCode = verifyCode;
    }

    @Override
    public void submitPassword(String password, String confirmPassword) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        final EmailResetPasswordCoroutine emailResetPasswordCoroutine =
            new EmailResetPasswordCoroutine(this, password, confirmPassword, this.emailParam);
        // Runs within viewModelScope, so the request is cancelled if the view model is cleared
        // before it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> emailResetPasswordCoroutine.run((kotlin.coroutines.Continuation) c));
    }
}
