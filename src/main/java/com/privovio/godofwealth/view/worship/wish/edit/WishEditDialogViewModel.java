/*
 * Holds the state of the my-wish edit dialog: the session, the preference holders, the WishUiState
 * being edited and the LiveData the dialog observes. Creation restores the draft text saved under
 * temp_wish_content and turns the show-my-wish flag on. onSubmit sends the current content as a
 * SubmitWishAction. Text watchers and click handlers write into contentLiveData and
 * showMyWishData, and the confirm click reads contentText back to save the draft.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase;
import com.privovio.godofwealth.model.usecase.NotificationScheduler;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import kotlin.jvm.internal.Intrinsics;
import wish.WishUiState;

public final class WishEditDialogViewModel extends DisposableViewModel {
    public final LoginSession loginRepository;
    public final ApiClientProvider apiRepository;
    public final WishUiState wishStore;
    public final GodRemoteUseCase wishRepository;
    public final NotificationScheduler preferenceStore;

    /**
     * Each field ending in View, and showMyWishFlag and contentText, is the same object as the
     * field just above it.
     */
    public final LiveEvent wishResult = new LiveEvent();
    public final LiveEvent wishResultView = wishResult;

    public final LiveEvent toastEvent = new LiveEvent();
    public final LiveEvent toastEventView = toastEvent;

    public final LiveEvent cancelEvent = new LiveEvent();
    public final LiveEvent cancelEventView = cancelEvent;

    public final LiveEvent dismissEvent = new LiveEvent();
    public final MutableLiveData showMyWishData = new MutableLiveData<>();
    public final MutableLiveData showMyWishFlag = showMyWishData;
    public final MutableLiveData contentLiveData = new MutableLiveData<>();
    public final MutableLiveData contentText = contentLiveData;
    public final LiveEvent confirmEvent = new LiveEvent();
    public final LiveEvent confirmEventView = confirmEvent;

    public WishEditDialogViewModel(LoginSession loginRepository,
                                   ApiClientProvider apiRepository,
                                   WishUiState wish,
                                   GodRemoteUseCase wishRepository,
                                   NotificationScheduler preferenceStore) {
        super();
        this.loginRepository = loginRepository;
        this.apiRepository = apiRepository;
        this.wishStore = wish;
        this.wishRepository = wishRepository;
        this.preferenceStore = preferenceStore;
        // With nothing stored, the default empty string makes a first open start with an empty
        // field. checkNotNull throws only if getString itself yields null.
        String savedContent = preferenceStore.settings.prefs.getString("temp_wish_content", "");
        Intrinsics.checkNotNull(savedContent);
        contentText.setValue(savedContent);
        // Starts as true, and EditPageClickListener overwrites it with the switch state when the
        // row is clicked.
        showMyWishFlag.setValue(Boolean.TRUE);
    }

    public final void onSubmit() {
        // Returns without work on null. An empty string passes this check, so blank wishes are
        // kept back only by the confirm click's empty-field check.
        String submitWish = (String) contentLiveData.getValue();
        if (submitWish == null) {
            return;
        }
        addDisposable(new SubmitWishAction(this, submitWish));
    }
}
