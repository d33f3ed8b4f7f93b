/*
 * Keeps screen state in six LiveEvent pairs and starts coroutines in viewModelScope: loadPoemImage
 * once when the object is built, and loadShareText on each startSeekSign call. In every pair the
 * public and mutable fields point to the same LiveEvent. Collaborators such as
 * SeekSignCountDownTimer write straight into the public mutableCountdown and preferences fields.
 */
package com.privovio.godofwealth.view.worship.seeksign.classical;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.prefs2.SeekExplainStore;
import app.login.session.LoginSession;
import com.hadilq.liveevent.LiveEvent;

import com.privovio.godofwealth.model.usecase.AppDependencies;
import com.privovio.godofwealth.model.usecase.ShareTextRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClassicalSeekSignViewModel extends AndroidViewModel {
    public final SeekExplainStore preferences;
    public final LoginSession seekSignRepository;
    public final ShareTextRepository shareUseCase;
    public final AppDependencies seekSignUseCase;
    /**
     * Each mutable field and its public twin are one object, with no read-only view, so any holder
     * of title can also set values on it.
     */
    public final LiveEvent mutableTitle;
    public final LiveEvent title;
    public final LiveEvent mutableDescription;
    public final LiveEvent description;
    public final LiveEvent mutableCountdown;
    public final LiveEvent countdown;
    public final LiveEvent mutableLuckScore;
    public final LiveEvent luckScore;
    public final LiveEvent mutableDetail;
    public final LiveEvent detail;
    public final LiveEvent mutableLoading;
    public final LiveEvent loading;

    /**
     * All four dependencies are stored as given, with no null checks.
     */
    public ClassicalSeekSignViewModel(
        Application application,
        SeekExplainStore preferences,
        LoginSession seekSignRepository,
        ShareTextRepository shareUseCase,
        AppDependencies seekSignUseCase
    ) {
        super(application);
        this.preferences = preferences;
        this.seekSignRepository = seekSignRepository;
        this.shareUseCase = shareUseCase;
        this.seekSignUseCase = seekSignUseCase;
        mutableTitle = new LiveEvent();
        title = mutableTitle;
        mutableDescription = new LiveEvent();
        description = mutableDescription;
        mutableCountdown = new LiveEvent();
        countdown = mutableCountdown;
        mutableLuckScore = new LiveEvent();
        luckScore = mutableLuckScore;
        mutableDetail = new LiveEvent();
        detail = mutableDetail;
        mutableLoading = new LiveEvent();
        loading = mutableLoading;
        // Runs at construction, before any observer can attach, so early values reach only
        // observers that attach in time; the coroutine is cancelled with viewModelScope when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadPoemImageCoroutineKt.loadPoemImage(this, cont));
    }

    /**
     * Each call launches a fresh loadShareText coroutine without cancelling earlier ones, so quick
     * repeated calls run side by side.
     */
    public final void startSeekSign() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadShareTextCoroutineKt.loadShareText(this, cont));
    }
}
