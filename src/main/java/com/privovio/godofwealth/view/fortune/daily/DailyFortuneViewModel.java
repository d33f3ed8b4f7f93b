package com.privovio.godofwealth.view.fortune.daily;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.BirthdayUtils;
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;

import kotlin.Unit;
import kotlinx.coroutines.c0_2;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

/**
 * Each public field and its Mutable counterpart are the same object, so a value set through either
 * one reaches observers of both.
 */
public final class DailyFortuneViewModel extends DisposableViewModel {
    public final BirthdayUtils birthdayUtils;
    public final MutableLiveData<String> dateMutable;
    public final LiveEvent<Unit> refreshEvent;
    public final LiveEvent<Unit> refreshEventMutable;
    public final LiveEvent<Unit> closeEvent;
    public final LiveEvent<Unit> closeEventMutable;
    public final MutableLiveData<String> date;
    public final MutableLiveData<String> hintMutable;
    public final LiveEvent<Unit> openEvent;
    public final LiveEvent<Unit> openEventMutable;
    public final LoginSession loginSession;
    public final WidgetTutorialUseCase fortuneUseCase;
    public final MutableLiveData<String> hint;
    public final MutableLiveData<String> subtitle;
    public final MutableLiveData<String> title;
    public final LiveEvent<Boolean> widgetTutorialVisible;

    public DailyFortuneViewModel(BirthdayUtils birthdayUtils2,
            WidgetTutorialUseCase fortuneUseCase2,
            LoginSession loginSession2) {
        this.birthdayUtils = birthdayUtils2;
        this.loginSession = loginSession2;
        this.fortuneUseCase = fortuneUseCase2;
        LiveEvent<Unit> liveEvent = new LiveEvent<>();
        this.refreshEventMutable = liveEvent;
        this.refreshEvent = liveEvent;
        // Text fields start non-null, so observers get a value before any loading has run.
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
        LiveEvent<Unit> liveEvent2 = new LiveEvent<>();
        this.openEventMutable = liveEvent2;
        this.openEvent = liveEvent2;
        LiveEvent<Unit> liveEvent3 = new LiveEvent<>();
        this.closeEventMutable = liveEvent3;
        this.closeEvent = liveEvent3;
        // widgetTutorialVisible has no separate mutable alias; it is read and written through this
        // one field.
        this.widgetTutorialVisible = new LiveEvent<>();
        c0_2.r(ViewModelKt.getViewModelScope(this), null, 0, new LoadFortuneCoroutine(this, null), 3);
        // The default is true, so the tutorial shows until "is_show_widget_tutorial" has been
        // stored as false.
        this.widgetTutorialVisible.setValue(Boolean.valueOf(fortuneUseCase2.preferences.prefs.getBoolean("is_show_widget_tutorial", true)));
    }

    /**
     * These are declared after the constructor but still assigned there; a final field must be set
     * exactly once before the constructor ends.
     */
    public final MutableLiveData<String> subtitleMutable;
    public final MutableLiveData<String> titleMutable;
}
