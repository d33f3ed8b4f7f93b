package com.privovio.godofwealth.view.launch;

import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;

import com.privovio.backend2.base.model.setting.Setting;
import com.privovio.godofwealth.model.usecase.LoginUseCase;
import com.privovio.godofwealth.model.usecase.SessionCleaner;
import com.privovio.loginlibrary.module.JwtExpiryChecker;

import app.login.session.LoginSession;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import user.UserManager;

/**
 * Holds the launch screen's dependencies and its three outputs: one-off events, one-off navigation
 * and a retained state.
 */
public final class LaunchViewModel
extends DisposableViewModel {
    public final UserManager userManager;
    public final Setting setting;
    public final ApiClientProvider apiClientProvider;
    public final LoginUseCase loginUseCase;
    public final SessionCleaner logoutUseCase;
    public final LoginSession loginSession;
    public final JwtExpiryChecker jwtExpiryChecker;
    public final LiveEvent mutableEvent;
    public final LiveEvent event;
    public final LiveEvent mutableNavigation;
    public final LiveEvent navigation;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public LaunchViewModel(UserManager userManager, Setting setting, ApiClientProvider apiClientProvider, LoginUseCase loginUseCase, SessionCleaner sessionCleaner, LoginSession loginSession, JwtExpiryChecker jwtExpiryChecker) {
        this.userManager = userManager;
        this.setting = setting;
        this.apiClientProvider = apiClientProvider;
        this.loginUseCase = loginUseCase;
        // The SessionCleaner argument is kept under the name logoutUseCase.
        this.logoutUseCase = sessionCleaner;
        this.loginSession = loginSession;
        this.jwtExpiryChecker = jwtExpiryChecker;
        this.mutableEvent = new LiveEvent();
        // event, navigation and state are the same objects as their mutable fields, not copies, so
        // both names post to and observe one stream.
        this.event = this.mutableEvent;
        this.mutableNavigation = new LiveEvent();
        this.navigation = this.mutableNavigation;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
    }
}
