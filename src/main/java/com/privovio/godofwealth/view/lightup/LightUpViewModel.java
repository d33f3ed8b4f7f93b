package com.privovio.godofwealth.view.lightup;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.privovio.godofwealth.model.repository.CalneNorRepository;
import com.privovio.godofwealth.model.LampOption;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.view.almanac.FunctionalObserver;

import app.cookie.CookieStore;

import app.prefs2.PrefsHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

/**
 * Backs the light-up screen; state merges lamp changes with the outcome of fetchLampStatus.
 */
public final class LightUpViewModel
extends DisposableViewModel {
    public final CalneNorRepository repository;
    public final LoginSession userManager;
    public final CookieStore lampManager;
    public final PrefsHolder prefsHolder;
    public final LiveEvent mutableLoading;
    public final LiveEvent loading;
    public final LiveEvent mutableMessage;
    public final LiveEvent message;
    public final LiveEvent mutableToast;
    public final LiveEvent toast;
    public final MediatorLiveData mutableState;
    public final MediatorLiveData state;
    public final MutableLiveData mutableLamp;
    public final MutableLiveData lamp;
    public final LiveEvent mutableCelebration;
    public final LiveEvent mutableCelebrationState;
    public final LiveEvent celebrationState;

    public LightUpViewModel(CalneNorRepository repository, LoginSession userManager, CookieStore lampManager, PrefsHolder prefsHolder) {
        this.repository = repository;
        this.userManager = userManager;
        this.lampManager = lampManager;
        this.prefsHolder = prefsHolder;
        this.mutableLoading = new LiveEvent();
        this.loading = this.mutableLoading;
        this.mutableMessage = new LiveEvent();
        this.message = this.mutableMessage;
        this.mutableToast = new LiveEvent();
        this.toast = this.mutableToast;
        this.mutableState = new MediatorLiveData<>();
        this.state = this.mutableState;
        this.mutableLamp = new MutableLiveData<>();
        this.lamp = this.mutableLamp;
        // mutableCelebration has no public alias here, unlike the other events.
        this.mutableCelebration = new LiveEvent();
        this.mutableCelebrationState = new LiveEvent();
        this.celebrationState = this.mutableCelebrationState;
        LampPresenceUpdater lampUpdater = new LampPresenceUpdater(this);
        // Every new lamp value reaches LampPresenceUpdater while state has active observers.
        this.state.addSource(this.lamp, new FunctionalObserver(8, lampUpdater));
    }

    /**
     * Call on the main thread: the logged-out path uses setValue, which throws on any other
     * thread.
     */
    public final void fetchLampStatus() {
        LoginSession userManager = this.userManager;
        // Only a logged-in user with a lit lamp has a status to load
        if (userManager.isLoggedIn() && userManager.isLightedUp()) {
            // The lamp is read from cache or remote on the IO scheduler, then converted by
            // LampToModelMapper before any handler sees it. Loading shows from subscription until
            // the request ends either way.
            Disposable observer = this.repository.getCalneNorCacheOrRemote()
                    .subscribeOn(Schedulers.io())
                    // Called as a Function1, whose bridge unboxes the stream's Result.
                    .map(result -> (CalneNor) ((Function1) LampToModelMapper.INSTANCE).invoke(result))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ResetStateUpdater(this)::invoke)
                    .doFinally(() -> this.mutableLoading.setValue(LampOption.ALTERNATE))
                    .subscribe(new LampUpdater(this)::invoke, new LampErrorHandler(this)::invoke);
            // The subscriber is added to the view model's CompositeDisposable so the request can be
            // disposed together with the view model's other work.
            this.disposables.add(observer);
        } else {
            // No request is made; false is posted straight away, so observers still get an answer.
            this.mutableState.setValue(Boolean.FALSE);
        }
    }
}
