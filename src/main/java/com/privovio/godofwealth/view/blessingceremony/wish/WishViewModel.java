/*
 * Holds the wish screen's state: the input text, the switch-driven loading flag, a list of
 * VotiveInfo and a progress event fed with int values. On creation it registers a
 * WishCountListener on the wish count reference of the injected NotificationScheduler and launches
 * a top-20 load in its own coroutine scope. onCleared removes that same listener.
 * WishClickListener and WishTextWatcher write into inputLive and loadingLive, and they read the
 * login session and godUseCase held here.
 */
package com.privovio.godofwealth.view.blessingceremony.wish;

import androidx.lifecycle.MutableLiveData;
import com.privovio.godofwealth.view.worship.wish.VotiveInfo;

import java.util.List;
import androidx.lifecycle.ViewModelKt;

import api.ApiClientProvider;
import com.privovio.godofwealth.model.repository.WishCountListener;
import com.privovio.godofwealth.model.repository.WishCountReference;
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase;
import com.privovio.godofwealth.model.usecase.NotificationScheduler;
import com.privovio.godofwealth.view.worship.wish.IntCallback;
import app.prefs2.SeekExplainPrefsHolder;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WishViewModel extends DisposableViewModel implements IntCallback {
    public final ApiClientProvider repository;
    public final NotificationScheduler godUseCase;
    public final SeekExplainPrefsHolder userDataUseCase;
    public final GodRemoteUseCase fetchUseCase;
    public final LoginSession userInfo;
    public final LiveEvent<Integer> progressLive;
    /**
     * Exposes the same LiveEvent instance as progressLive; the other unsuffixed fields below pair
     * with their Live fields the same way.
     */
    public final LiveEvent progress;
    public final MutableLiveData<List<VotiveInfo>> contentLive;
    public final MutableLiveData<List<VotiveInfo>> content;
    public final MutableLiveData<String> inputLive;
    public final MutableLiveData input;
    public final MutableLiveData<Boolean> loadingLive;
    public final MutableLiveData loading;
    /**
     * Kept in a field so that onCleared unregisters from the same reference the constructor
     * registered with.
     */
    private final WishCountReference wishCountReference;
    /**
     * The one listener instance added in the constructor; removal needs this exact object.
     */
    private final WishCountListener wishCountListener;

    public WishViewModel(ApiClientProvider apiClientProvider, NotificationScheduler wishUseCase, SeekExplainPrefsHolder seekExplainPrefsHolder, GodRemoteUseCase godRemoteUseCase, LoginSession loginSession) {
        this.repository = apiClientProvider;
        this.godUseCase = wishUseCase;
        this.userDataUseCase = seekExplainPrefsHolder;
        this.fetchUseCase = godRemoteUseCase;
        this.userInfo = loginSession;
        this.progressLive = new LiveEvent<>();
        this.progress = this.progressLive;
        this.contentLive = new MutableLiveData<>();
        this.content = this.contentLive;
        this.inputLive = new MutableLiveData<>();
        this.input = this.inputLive;
        this.loadingLive = new MutableLiveData<>();
        this.loading = this.loadingLive;
        this.wishCountReference = wishUseCase.repository;
        // This view model, which implements IntCallback, is handed to the listener.
        this.wishCountListener = new WishCountListener(this);
        wishCountReference.wishCountRef.addValueEventListener(wishCountListener);
        // A fresh list handed to the top-20 load; the constructor keeps no reference to it.
        ArrayList arrayList = new ArrayList<>();
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadTop20CoroutineKt.loadTop20Coroutine(this, arrayList, cont));
        this.inputLive.setValue("");
        // Loading starts as true until the dialog's switch sets it.
        this.loadingLive.setValue(Boolean.TRUE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.wishCountReference.wishCountRef.removeEventListener(this.wishCountListener);
    }

    @Override // com.privovio.godofwealth.view.worship.wish.IntCallback
    public final void onValue(int value) {
        // Each int becomes a one-shot progress event through the LiveEvent.
        this.progressLive.setValue(value);
    }
}
