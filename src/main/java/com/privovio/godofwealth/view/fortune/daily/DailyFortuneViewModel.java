/*
 * Holds the daily fortune page's state as LiveData. The title, subtitle, hint and date text fields
 * start as empty strings, and the refresh, open, close and widget-tutorial signals are one-shot
 * LiveEvents. In each pair, such as title and titleMutable, both names point at the same object,
 * so a write through either name reaches the same observers. Construction launches loadFortune in
 * viewModelScope, which is cancelled when the view model is cleared. Construction also reads from
 * preferences whether the widget tutorial is visible.
 */
package com.privovio.godofwealth.view.fortune.daily;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.BirthdayUtils;
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;

import fortune.model.FortuneData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import com.hadilq.liveevent.LiveEventConfig;

public final class DailyFortuneViewModel extends DisposableViewModel {
    public final BirthdayUtils birthdayUtils;
    public final MutableLiveData<String> dateMutable;
    public final LiveEvent<Boolean> refreshEvent;
    public final LiveEvent<Boolean> refreshEventMutable;
    public final LiveEvent<String> closeEvent;
    public final LiveEvent<String> closeEventMutable;
    public final MutableLiveData<String> date;
    public final MutableLiveData<String> hintMutable;
    public final LiveEvent<FortuneData> openEvent;
    public final LiveEvent<FortuneData> openEventMutable;
    /**
     * Holds the LoginSession passed as the third constructor argument; its type, not its name,
     * says what it is.
     */
    public final LoginSession fortuneRepository;
    public final WidgetTutorialUseCase fortuneUseCase;
    public final MutableLiveData<String> hint;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> title;
    public final LiveEvent<Boolean> widgetTutorialVisible;

    public DailyFortuneViewModel(BirthdayUtils birthdayUtils2,
            WidgetTutorialUseCase fortuneUseCase2,
            LoginSession loginSession2) {
        this.birthdayUtils = birthdayUtils2;
        this.fortuneRepository = loginSession2;
        this.fortuneUseCase = fortuneUseCase2;
        // A LiveEvent hands each value to observers as a single event, while the MutableLiveData
        // fields below replay their last value to every new observer.
        LiveEvent<Boolean> liveEvent = new LiveEvent<>();
        this.refreshEventMutable = liveEvent;
        this.refreshEvent = liveEvent;
        // Starting with an empty string keeps observers from seeing null in these text fields
        // before loading fills them.
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>("");
        this.titleMutable = mutableLiveData;
        this.title = mutableLiveData;
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>("");
        this.subtitleMutable = mutableLiveData2;
        this.subtitle = mutableLiveData2;
        MutableLiveData<String> mutableLiveData3 = new MutableLiveData<>("");
        this.hintMutable = mutableLiveData3;
        this.hint = mutableLiveData3;
        MutableLiveData<String> mutableLiveData4 = new MutableLiveData<>("");
        this.dateMutable = mutableLiveData4;
        this.date = mutableLiveData4;
        LiveEvent<FortuneData> liveEvent2 = new LiveEvent<>();
        this.openEventMutable = liveEvent2;
        this.openEvent = liveEvent2;
        LiveEvent<String> liveEvent3 = new LiveEvent<>();
        this.closeEventMutable = liveEvent3;
        this.closeEvent = liveEvent3;
        // widgetTutorialVisible has no separate mutable alias; it is read and written through this
        // one field.
        // It is set below, before the page observes it, so its first observer still gets that value.
        this.widgetTutorialVisible = new LiveEvent<>(LiveEventConfig.PreferFirstObserver);
        // Runs loadFortune with this view model and the coroutine's continuation; the job belongs
        // to viewModelScope, so it stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadFortuneCoroutineKt.loadFortune(this, continuation));
        // The key defaults to true when it was never written, so on a fresh install the tutorial
        // is marked visible.
        this.widgetTutorialVisible.setValue(Boolean.valueOf(fortuneUseCase2.preferences.prefs.getBoolean("is_show_widget_tutorial", true)));
    }

    /**
     * These two are assigned in the constructor like the fields above, even though they are
     * declared after it.
     */
    public final MutableLiveData<String> subtitleMutable;
    public final MutableLiveData<String> titleMutable;
}
