/*
 * Holds the one-shot events a fortune content page uses for opening, unlocking today or tomorrow,
 * quotation state, the hint and the current selection. Each pair, such as hint and hintMutable,
 * names one shared LiveEvent. Construction puts selection at NotSelected. It then checks the
 * stored last-open time and, on the first construction of a new day, stamps the current time and
 * clears the saved unlock flags for both today and tomorrow.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;

import fortune.NotSelected;
import com.privovio.godofwealth.model.persistence.FortuneEntity;
import com.privovio.godofwealth.repository.god.remote.api.fortune.DailyQuotations;
import app.prefs2.SeekExplainStore;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

import java.util.Calendar;

public final class FortuneUnlockViewModel extends DisposableViewModel {
    public final LiveEvent<Boolean> hint;
    public final LiveEvent<Boolean> hintMutable;
    /**
     * This event is raw-typed; the constructor starts it at NotSelected.
     */
    public final LiveEvent selection;
    public final LiveEvent selectionMutable;
    public final LiveEvent<Integer> openEvent;
    public final LiveEvent<Integer> openEventMutable;
    public final LiveEvent<DailyQuotations> state;
    public final LiveEvent<DailyQuotations> stateMutable;
    public final LiveEvent<Integer> unlockToday;
    public final LiveEvent<Integer> unlockTodayMutable;
    public final LiveEvent<FortuneEntity> unlockTomorrow;
    public final LiveEvent<FortuneEntity> unlockTomorrowMutable;
    public final WidgetTutorialUseCase useCase;

    public FortuneUnlockViewModel(WidgetTutorialUseCase useCase) {
        this.useCase = useCase;
        LiveEvent<Integer> liveEvent = new LiveEvent<>();
        this.openEventMutable = liveEvent;
        this.openEvent = liveEvent;
        LiveEvent<Integer> liveEvent2 = new LiveEvent<>();
        this.unlockTodayMutable = liveEvent2;
        this.unlockToday = liveEvent2;
        LiveEvent<FortuneEntity> liveEvent3 = new LiveEvent<>();
        this.unlockTomorrowMutable = liveEvent3;
        this.unlockTomorrow = liveEvent3;
        LiveEvent<DailyQuotations> liveEvent4 = new LiveEvent<>();
        this.stateMutable = liveEvent4;
        this.state = liveEvent4;
        LiveEvent<Boolean> liveEvent5 = new LiveEvent<>();
        this.hintMutable = liveEvent5;
        this.hint = liveEvent5;
        LiveEvent liveEvent6 = new LiveEvent();
        this.selectionMutable = liveEvent6;
        this.selection = liveEvent6;
        this.selection.setValue(NotSelected.INSTANCE);
        SeekExplainStore seekExplainStore = useCase.preferences;
        // A new day resets the unlock flags of both days
        if (!DateUtils.isToday(seekExplainStore.prefs.getLong("fortune_open_last_time", 0L))) {
            // A missing key reads as 0, the epoch, which isToday rejects, so a first run also goes
            // through this reset.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Each apply updates the in-memory prefs at once and writes to disk later, so reads
            // made straight after see the new values.
            SharedPreferences prefs = seekExplainStore.prefs;
            SharedPreferences.Editor edit = prefs.edit();
            // For example, with the last open yesterday at 23:50 and now 00:10, isToday is false,
            // 00:10 is stored and both flags are cleared; a later construction at 09:00 finds
            // isToday true and keeps the flags.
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
