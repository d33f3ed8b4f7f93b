/*
 * Holds the votive wish dialog's state: the wish being edited, live text and checked values fed by
 * the dialog's watchers, and four one-shot LiveEvent streams.
 */
package com.privovio.godofwealth.view.worship.wish.votive;

import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import wish.WishUiState;

public final class WishViewModel extends DisposableViewModel {

    public final LoginSession dataSource;
    public final ApiClientProvider mapper;
    public final MutableLiveData<String> textState;
    public final MutableLiveData<Boolean> checkedState;
    public final WishUiState wish;
    public final LiveEvent wishFlow;
    public final LiveEvent wishFlowView;
    public final LiveEvent contentFlow;
    public final LiveEvent contentFlowView;
    public final LiveEvent dateFlow;
    public final LiveEvent dateFlowView;
    public final LiveEvent priceFlow;
    public final LiveEvent priceFlowView;

    public WishViewModel(LoginSession loginSession, ApiClientProvider apiClientProvider, WishUiState wish) {
        this.dataSource = loginSession;
        this.mapper = apiClientProvider;
        this.wish = wish;
        // Each stream is one LiveEvent stored under two names, such as wishFlow and wishFlowView,
        // so a value set through either name reaches observers of both.
        LiveEvent liveEvent = new LiveEvent();
        this.wishFlow = liveEvent;
        this.wishFlowView = liveEvent;
        LiveEvent liveEvent2 = new LiveEvent();
        this.contentFlow = liveEvent2;
        this.contentFlowView = liveEvent2;
        LiveEvent liveEvent3 = new LiveEvent();
        this.dateFlow = liveEvent3;
        this.dateFlowView = liveEvent3;
        LiveEvent liveEvent4 = new LiveEvent();
        this.priceFlow = liveEvent4;
        this.priceFlowView = liveEvent4;
        // Both start with no value until the checkbox listener or the text watcher sets one.
        this.checkedState = new MutableLiveData<>();
        this.textState = new MutableLiveData<>();
    }
}
