/*
 * Backs the wish page by keeping a shared wish counter in sync, choosing what the submit button
 * does and reading two one-time hint flags. The constructor registers a WishCountListener built
 * around this object on the repository's wishCountRef, and onCleared removes that same listener,
 * so the two must stay paired. onValue, the IntCallback method, republishes an int on indexEvent
 * and count, and incrementWishCount writes that value plus one back to the same reference. Network
 * work runs in coroutines on the view model scope, and results and prompts go out through
 * LiveEvent and MutableLiveData fields.
 */
package com.privovio.godofwealth.view.worship.wish;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import api.ApiClientProvider;
import com.privovio.godofwealth.model.repository.WishCountListener;
import com.privovio.godofwealth.model.repository.WishCountReference;
import com.privovio.godofwealth.model.usecase.NotificationScheduler;
import state.LoginState;
import app.prefs2.SeekExplainPrefsHolder;
import app.prefs2.SeekExplainStore;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import wish.WishUiState;

import java.util.ArrayList;

public final class WishViewModel extends DisposableViewModel implements IntCallback {
    public boolean firstWishFlag;
    public boolean forumHintFlag;
    public boolean wishPending;
    public final LoginSession loginStatus;
    public final ApiClientProvider wishApi;
    public final NotificationScheduler wishUseCase;
    /**
     * Every field ending in View or Data below, and index, holds the same object as the field
     * declared just before it. It is a second reference, not a copy, so posting to either one
     * reaches the same observers.
     */
    public final LiveEvent loginPromptEvent = new LiveEvent();
    public final LiveEvent loginPromptEventView = loginPromptEvent;

    public final LiveEvent shareEvent = new LiveEvent();
    public final LiveEvent shareEventView = shareEvent;

    public final LiveEvent messageEvent = new LiveEvent();
    public final LiveEvent messageEventView = messageEvent;

    public final MutableLiveData<Boolean> wishList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> wishListView = wishList;
    public final MutableLiveData<Boolean> pageState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pageStateView = pageState;
    public final MutableLiveData<WishUiState> cardDialogData = new MutableLiveData<>();
    public final MutableLiveData<WishUiState> cardDialogDataView = cardDialogData;
    public final MutableLiveData<WishUiState> contentState = new MutableLiveData<>();
    public final MutableLiveData<WishUiState> contentStateView = contentState;

    public final LiveEvent refreshEvent = new LiveEvent();
    public final LiveEvent indexEvent = new LiveEvent();
    public final LiveEvent index = indexEvent;
    public final MutableLiveData count = new MutableLiveData<>();
    public final MutableLiveData countData = count;
    public final MutableLiveData limit = new MutableLiveData<>();
    public final MutableLiveData limitData = limit;
    public final MutableLiveData wishText = new MutableLiveData<>();
    public final MutableLiveData wishTextData = wishText;
    public final LiveEvent submitEvent = new LiveEvent();
    public final MutableLiveData wishContentText = new MutableLiveData<>();
    public final MutableLiveData result = new MutableLiveData<>();
    public final MutableLiveData resultView = result;
    /**
     * Kept in a field so onCleared can pass the very same instance to removeEventListener. A new
     * instance there would leave this one registered.
     */
    private final WishCountListener countListener;

    public WishViewModel(LoginSession loginStatus,
                         ApiClientProvider wishApi,
                         NotificationScheduler wishUseCase) {
        this.loginStatus = loginStatus;
        this.wishApi = wishApi;
        this.wishUseCase = wishUseCase;
        WishCountReference wishCountReference = wishUseCase.repository;
        countListener = new WishCountListener(this);
        // Registered in the constructor, so listening starts as soon as the view model exists and
        // lasts until onCleared.
        wishCountReference.wishCountRef.addValueEventListener(countListener);
        ArrayList list = new ArrayList<>();
        // Starts PublishReturnWishesAction on the view model scope with a fresh empty list. The
        // coroutine is cancelled with that scope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> new PublishReturnWishesAction(this, list).invoke(cont));
    }

    @Override
    public final void onValue(int value) {
        // EditPageClickListener reads this value back through the index alias and passes it to
        // incrementWishCount.
        indexEvent.setValue(value);
        // The page shows, and the friend's card bumps, the count under this name.
        count.setValue(value);
    }

    /**
     * Branches on the session's login state. Logged out posts an empty WishUiState to
     * cardDialogData, and logged in launches fetchMyWish on the view model scope.
     */
    public final void onSubmitClick() {
        LoginState loginState = loginStatus.getLoginState();
        if (Intrinsics.areEqual(loginState, LoggedOutState.INSTANCE)) {
            cardDialogData.setValue(new WishUiState());
        } else {
            if (!Intrinsics.areEqual(loginState, LoggedInState.INSTANCE)) {
                // Any LoginState other than the two known singletons throws, as an exhaustive when
                // would.
                throw new NoWhenBranchMatchedException();
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> FetchMyWishCoroutineKt.fetchMyWish(this, cont));
        }
    }

    public final void fetchWishes() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> FetchOthersWishCoroutineKt.fetchOthersWish(this, cont));
    }

    /**
     * One-shot flag read. The first call finds no stored value, gets the default true, stores
     * false and returns true, and every later call returns false. apply writes in the background
     * but updates the in-memory preferences at once, so an immediate second call already sees
     * false.
     */
    public final boolean consumeFirstWishFlag() {
        SeekExplainPrefsHolder wishPrefs = wishUseCase.settings;
        boolean firstWish = wishPrefs.prefs.getBoolean("is_first_wish", true);
        if (firstWish) {
            wishPrefs.prefs.edit().putBoolean("is_first_wish", false).apply();
        }
        return firstWish;
    }

    /**
     * Same one-shot pattern as consumeFirstWishFlag, but on the other preference holder and its
     * own key, so the forum hint is reported once.
     */
    public final boolean consumeForumHintFlag() {
        SeekExplainStore hintPrefs = wishUseCase.preferences;
        boolean showHint = hintPrefs.prefs.getBoolean("is_show_forum_hint", true);
        if (showHint) {
            hintPrefs.prefs.edit().putBoolean("is_show_forum_hint", false).apply();
        }
        return showHint;
    }

    public final void incrementWishCount(Integer index) {
        // A null index means no counter value has arrived yet, and nothing is written then.
        if (index == null) {
            return;
        }
        // Example: index 4 gives newCount 5. At Integer.MAX_VALUE the addition wraps to
        // Integer.MIN_VALUE.
        Integer newCount = index.intValue() + 1;
        // Writes the incremented count to the wish counter reference
        wishUseCase.repository.wishCountRef.setValue(newCount);
    }

    @Override
    public void onCleared() {
        // Unregisters before super.onCleared so the reference stops calling back into a cleared
        // view model.
        wishUseCase.repository.wishCountRef.removeEventListener(countListener);
        super.onCleared();
    }

}
