/*
 * Holds the Google sign-in and cellphone verify-code use cases for the cellphone registration
 * screen, and exposes two timestamped event streams, one for navigation and one for toasts. Each
 * stream is reachable under two field names that refer to the same object, so posting through
 * either name reaches observers registered on the other.
 */
package com.privovio.loginlibrary.view.registery.cellphone;

import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode.RequestVerifyCodeUseCase;
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInContract;

import app.auth.TimestampLiveData;

public final class RegistryCellphoneViewModel extends ViewModel {
    public final TimestampLiveData navigationEvent;
    public final TimestampLiveData navigationEvents;

    public final TimestampLiveData toastEvent;
    public final TimestampLiveData toastEvents;

    public final GoogleSignInContract googleSignInUseCase;
    public final RequestVerifyCodeUseCase requestVerifyCodeUseCase;

    public RegistryCellphoneViewModel(
            final GoogleSignInContract googleSignInUseCase,
            final RequestVerifyCodeUseCase requestVerifyCodeUseCase
    ) {
        super();
        this.googleSignInUseCase = googleSignInUseCase;
        this.requestVerifyCodeUseCase = requestVerifyCodeUseCase;

        this.navigationEvent = new TimestampLiveData();
        // Aliases the instance created just above rather than creating a second stream.
        this.navigationEvents = this.navigationEvent;

        this.toastEvent = new TimestampLiveData();
        this.toastEvents = this.toastEvent;
    }
}
