package com.privovio.godofwealth.view.fortune.daily.adapter;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;

import fortune.NotSelected;
import kotlin.Unit;
import app.prefs2.SeekExplainStore;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import java.util.Calendar;

/**
 * Holds the unlock events for today and tomorrow. On construction it clears the stored unlock
 * flags once per calendar day.
 */
public final class FortuneUnlockViewModel extends DisposableViewModel {
    public final LiveEvent<Boolean> hint;
    public final LiveEvent<Boolean> hintMutable;
    public final LiveEvent selection;
    public final LiveEvent selectionMutable;
    public final LiveEvent<Unit> openEvent;
    public final LiveEvent<Unit> openEventMutable;
    public final LiveEvent<Boolean> state;
    public final LiveEvent<Boolean> stateMutable;
    public final LiveEvent<Unit> unlockToday;
    public final LiveEvent<Unit> unlockTodayMutable;
    public final LiveEvent<Unit> unlockTomorrow;
    public final LiveEvent<Unit> unlockTomorrowMutable;
    public final WidgetTutorialUseCase useCase;

    public FortuneUnlockViewModel(WidgetTutorialUseCase useCase) {
        this.useCase = useCase;
        LiveEvent<Unit> liveEvent = new LiveEvent<>();
        this.openEventMutable = liveEvent;
        this.openEvent = liveEvent;
        LiveEvent<Unit> liveEvent2 = new LiveEvent<>();
        this.unlockTodayMutable = liveEvent2;
        this.unlockToday = liveEvent2;
        LiveEvent<Unit> liveEvent3 = new LiveEvent<>();
        this.unlockTomorrowMutable = liveEvent3;
        this.unlockTomorrow = liveEvent3;
        LiveEvent<Boolean> liveEvent4 = new LiveEvent<>();
        this.stateMutable = liveEvent4;
        this.state = liveEvent4;
        LiveEvent<Boolean> liveEvent5 = new LiveEvent<>();
        this.hintMutable = liveEvent5;
        this.hint = liveEvent5;
        LiveEvent liveEvent6 = new LiveEvent();
        this.selectionMutable = liveEvent6;
        this.selection = liveEvent6;
        // Selection starts as NotSelected, so observers get an initial value.
        this.selection.setValue(NotSelected.INSTANCE);
        SeekExplainStore seekExplainStore = useCase.preferences;
        // A new day resets the unlock flags of both days
        if (!DateUtils.isToday(seekExplainStore.prefs.getLong("fortune_open_last_time", 0L))) {
            // Each apply updates the in-memory preferences at once, with the disk write happening
            // later, so reads later in this process see the new values.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            SharedPreferences prefs = seekExplainStore.prefs;
            SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("fortune_open_last_time", timeInMillis);
            edit.apply();
            SharedPreferences.Editor edit2 = prefs.edit();
            edit2.putBoolean("is_fortune_unlock_today", false);
            edit2.apply();
            SharedPreferences.Editor edit3 = prefs.edit();
            edit3.putBoolean("is_fortune_unlock_tomorrow", false);
            edit3.apply();
        }
    }
}
