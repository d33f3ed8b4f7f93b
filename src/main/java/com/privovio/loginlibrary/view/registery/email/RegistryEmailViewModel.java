/*
 * Holds the Google sign-in and email verify-code use cases for the email registration screen and
 * exposes four observable streams: navigation, toast and error events as TimestampLiveData, plus a
 * plain MutableLiveData for loading. Each stream is created once in the constructor and published
 * under two field names that point at the same object, so either name can be observed or posted to
 * interchangeably.
 */
package com.privovio.loginlibrary.view.registery.email;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.usecase.email.requestverifycode.RequestVerifyCodeUseCase;
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInContract;

import app.auth.TimestampLiveData;

public final class RegistryEmailViewModel extends ViewModel {
    public final TimestampLiveData navigationEvent;
    public final TimestampLiveData navigationEvents;

    public final MutableLiveData loadingState;
    public final MutableLiveData loading;

    public final TimestampLiveData toastEvent;
    public final TimestampLiveData toastEvents;

    public final TimestampLiveData errorEvent;
    public final TimestampLiveData errorEvents;

    public final GoogleSignInContract googleSignInUseCase;
    public final RequestVerifyCodeUseCase requestEmailVerifyCodeUseCase;

    public RegistryEmailViewModel(
            final GoogleSignInContract googleSignInUseCase,
            final RequestVerifyCodeUseCase requestEmailVerifyCodeUseCase
    ) {
        super();
        this.googleSignInUseCase = googleSignInUseCase;
        this.requestEmailVerifyCodeUseCase = requestEmailVerifyCodeUseCase;

        this.navigationEvent = new TimestampLiveData();
        this.navigationEvents = this.navigationEvent;

        // Created with no initial value, so observers receive nothing until the first value is
        // set.
        this.loadingState = new MutableLiveData<>();
        this.loading = this.loadingState;

        this.toastEvent = new TimestampLiveData();
        this.toastEvents = this.toastEvent;

        this.errorEvent = new TimestampLiveData();
        this.errorEvents = this.errorEvent;
    }
}
