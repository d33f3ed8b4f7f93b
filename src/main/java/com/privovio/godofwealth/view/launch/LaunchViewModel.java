/*
 * Drives the launch screen's login: it holds the session, settings and API dependencies and
 * exposes streams that the activity observes. event and navigation are single-delivery LiveEvents,
 * while state is plain LiveData. Each public stream is the same object as its mutable twin, so
 * values set on the mutable field are exactly what observers see. autoLogin and loadGodOfWealth
 * start coroutines in viewModelScope whose bodies live in separate Kt helpers, so those coroutines
 * are cancelled when the view model is cleared.
 */
package com.privovio.godofwealth.view.launch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import api.ApiClientProvider;

import com.privovio.backend2.base.model.setting.Setting;
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;
import com.privovio.godofwealth.model.usecase.SessionCleaner;
import com.privovio.loginlibrary.module.JwtExpiryChecker;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess;

import app.login.session.LoginSession;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.java.KoinJavaComponent;
import remoteconfig.JsonConverter;

public final class LaunchViewModel
extends DisposableViewModel {
    public final LoginSession userManager;
    public final Setting setting;
    public final ApiClientProvider apiClientProvider;
    public final WidgetTutorialUseCase loginUseCase;
    public final SessionCleaner logoutUseCase;
    public final LoginSession loginSession;
    public final JwtExpiryChecker jwtExpiryChecker;
    public final LiveEvent mutableEvent;
    public final LiveEvent event;
    public final LiveEvent mutableNavigation;
    public final LiveEvent navigation;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final MutableLiveData loadingEvent = new MutableLiveData<>();
    public final LiveEvent statusEvent = new LiveEvent();
    /**
     * Resolved from Koin's global container when the view model is constructed, so Koin must
     * already be started at that point.
     */
    public final JsonConverter configRepository = KoinJavaComponent.get(JsonConverter.class);

    public LaunchViewModel(LoginSession userManager, Setting setting, ApiClientProvider apiClientProvider, WidgetTutorialUseCase loginUseCase, SessionCleaner sessionCleaner, LoginSession loginSession, JwtExpiryChecker jwtExpiryChecker) {
        this.userManager = userManager;
        this.setting = setting;
        this.apiClientProvider = apiClientProvider;
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = sessionCleaner;
        this.loginSession = loginSession;
        this.jwtExpiryChecker = jwtExpiryChecker;
        this.mutableEvent = new LiveEvent();
        // event is an alias of mutableEvent, not a read-only copy; the same holds for navigation
        // and state below.
        this.event = this.mutableEvent;
        this.mutableNavigation = new LiveEvent();
        this.navigation = this.mutableNavigation;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
    }

    /**
     * The identity token of the member says whether the account was created by this login.
     */
    public final boolean isNewUser() {
        // The flag is read afresh from the identity token on every call rather than being cached.
        return this.setting.getIdentityToken().isNewUser();
    }

    public final void autoLogin(LoginController controller, IDealLoginSuccess listener) {
        // Each call launches a new coroutine that passes controller and listener to
        // AutoLoginCoroutineKt.autoLogin, so two calls run two independent logins.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AutoLoginCoroutineKt.autoLogin(this, controller, listener, continuation));
    }

    /**
     * Keeps the auth type of the login that just succeeded in the session.
     */
    public final void loginAndCleanCache(int type) {
        // Only the auth type is written, through LoginSession.setAuthType; nothing else is changed
        // by this method.
        this.loginSession.setAuthType(type);
    }

    public final void loadGodOfWealth() {
        // The whole login sequence runs in GodOfWealthLoginCoroutineKt.godOfWealthLogin, which
        // receives this view model to reach its fields and streams.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GodOfWealthLoginCoroutineKt.godOfWealthLogin(this, continuation));
    }
}
