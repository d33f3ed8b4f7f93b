/*
 * Holds a login session, an API client provider, a light-up use case and a JWT expiry checker, all
 * given to the constructor and kept in final fields. launchTask starts a coroutine that hands this
 * whole object to LoginRequestCoroutineKt.runLoginRequest, so that function can reach every field,
 * including the result LiveData.
 */
package com.privovio.godofwealth.view.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import api.ApiClientProvider;

import com.privovio.godofwealth.model.usecase.LightUpUseCase;

import com.privovio.loginlibrary.module.JwtExpiryChecker;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.login.session.LoginSession;

public final class LoginViewModel extends ViewModel {
    public final LoginSession repository;

    public final ApiClientProvider dataSource;

    public final LightUpUseCase useCase;

    public final JwtExpiryChecker loginModule;

    public final MutableLiveData mutableResult;

    /**
     * Exposed alias of {@link #mutableResult}.
     */
    public final MutableLiveData result;

    public LoginViewModel(final LoginSession repository,
                          final ApiClientProvider dataSource,
                          final LightUpUseCase useCase,
                          final JwtExpiryChecker loginModule) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.useCase = useCase;
        this.loginModule = loginModule;
        mutableResult = new MutableLiveData<>();
        // Both fields refer to one LiveData instance, so a value set through mutableResult is what
        // observers of result see.
        result = mutableResult;
    }

    /**
     * Starts the login request in this view model's scope.
     */
    public final void launchTask() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        // The default start mode schedules it at once with no extra context elements, and the
        // returned Job is not kept.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> LoginRequestCoroutineKt.runLoginRequest(this, continuation)
        );
    }
}
