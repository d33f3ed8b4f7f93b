/*
 * Plain ViewModel for editing a wish. It holds the session, the WishUiState, the remote use case
 * and the preferences, plus done, error and share LiveData that observers read through the View
 * aliases. submitWish passes the content and this view model straight to
 * SaveMyWishCoroutineKt.submitWish.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.GodRemoteUseCase;
import com.privovio.godofwealth.model.usecase.NotificationScheduler;
import app.login.session.LoginSession;
import com.hadilq.liveevent.LiveEvent;
import wish.WishUiState;

public final class WishEditViewModel extends ViewModel {
    public final LoginSession loginRepository;
    public final WishUiState wishStore;
    public final GodRemoteUseCase wishRepository;
    public final NotificationScheduler preferenceStore;
    public final LiveEvent doneEvent;
    public final LiveEvent doneEventView;

    public final MutableLiveData errorData;
    public final MutableLiveData errorDataView;

    public final LiveEvent shareEvent;
    public final LiveEvent shareEventView;

    /**
     * Unlike WishEditDialogViewModel, the constructor reads no saved draft and posts no initial
     * values.
     */
    public WishEditViewModel(LoginSession loginRepository, WishUiState wish, GodRemoteUseCase wishRepository, NotificationScheduler preferenceStore) {
        super();
        this.loginRepository = loginRepository;
        wishStore = wish;
        this.wishRepository = wishRepository;
        this.preferenceStore = preferenceStore;
        doneEvent = new LiveEvent();
        doneEventView = doneEvent;
        new MutableLiveData<>();
        errorData = new MutableLiveData<>();
        errorDataView = errorData;
        shareEvent = new LiveEvent();
        shareEventView = shareEvent;
    }

    public final void submitWish(String content) {
        SaveMyWishCoroutineKt.submitWish(this, content);
    }

}
