package com.privovio.godofwealth.view.lightup;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.privovio.godofwealth.model.repository.CalneNorRepository;
import com.privovio.godofwealth.view.almanac.FunctionalObserver;
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter;

import disposables.DisposableBag;

import lamp.LampManager;

import app.prefs2.PrefsHolder;

import reactive.Scheduler;
import reactive.SingleStream;

import reactiveandroid.SchedulerFactory;

import schedulers.RxSchedulers;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import user.UserManager;

/**
 * Backs the light-up screen; state merges lamp changes with the outcome of fetchLampStatus.
 */
public final class LightUpViewModel
extends DisposableViewModel {
    public final CalneNorRepository repository;
    public final UserManager userManager;
    public final LampManager lampManager;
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

    public LightUpViewModel(CalneNorRepository repository, UserManager userManager, LampManager lampManager, PrefsHolder prefsHolder) {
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
        LampUpdater lampUpdater = new LampUpdater(this);
        // Every new lamp value reaches LampUpdater while state has active observers.
        this.state.addSource(this.lamp, new FunctionalObserver(8, lampUpdater));
    }

    /**
     * Call on the main thread: the logged-out path uses setValue, which throws on any other
     * thread.
     */
    public final void fetchLampStatus() {
        UserManager userManager = this.userManager;
        // Only a logged-in user with a lit lamp has a status to load
        if (userManager.isLoggedIn() && userManager.isLightedUp()) {
            // The lamp is read from cache or remote with RxSchedulers.IO, then converted by
            // LampStatusMapper before any handler sees it.
            io.reactivex.internal.operators.single.j_2 lampSource = this.repository.getCalneNorCacheOrRemote().d(RxSchedulers.IO);
            LampStatusMapper mapper = LampStatusMapper.INSTANCE;
            androidx.activity.result.a_2 mapFunction = new androidx.activity.result.a_2(25, mapper);
            io.reactivex.internal.operators.single.f_2 mappedSource = new io.reactivex.internal.operators.single.f_2(lampSource, mapFunction, 0);
            Scheduler mainThread = SchedulerFactory.mainThread();
            io.reactivex.internal.operators.single.j_2 observedSource = new io.reactivex.internal.operators.single.j_2(mappedSource, mainThread, 1);
            // The start handler and the finish action wrap the mapped source, ahead of the success
            // and error handlers given to the final subscriber.
            LampFetchStartHandler startHandler = new LampFetchStartHandler(this);
            ForumCallbackAdapter onStart = new ForumCallbackAdapter(13, startHandler);
            io.reactivex.internal.operators.single.b startedSource = new io.reactivex.internal.operators.single.b(observedSource, onStart, 1);
            androidx.core.view.inputmethod.a_2 finishAction = new androidx.core.view.inputmethod.a_2(this, 6);
            SingleStream single = new io.reactivex.internal.operators.single.j_2(startedSource, finishAction, 2);
            LampFetchSuccessHandler successHandler = new LampFetchSuccessHandler(this);
            ForumCallbackAdapter onSuccess = new ForumCallbackAdapter(14, successHandler);
            LampFetchErrorHandler errorHandler = new LampFetchErrorHandler(this);
            ForumCallbackAdapter onError = new ForumCallbackAdapter(15, errorHandler);
            io.reactivex.internal.observers.d observer = new io.reactivex.internal.observers.d(onSuccess, onError);
            single.subscribe(observer);
            DisposableBag disposables = this.disposables;
            // The subscriber is added to the view model's DisposableBag so the request can be
            // disposed together with the view model's other work.
            disposables.add(observer);
        } else {
            // No request is made; false is posted straight away, so observers still get an answer.
            this.mutableState.setValue(Boolean.FALSE);
        }
    }
}
