/*
 * Prepares the worship screen's state at construction. It reads two remote-config values, stores
 * the incense dialog limit in preferences, decides from the last lottery time whether today is a
 * new date, and launches two coroutines on viewModelScope. Results reach the fragment through
 * LiveEvent fields, and each exposed field is the same object as its mutable twin. toggleWorship
 * later saves the music choice and publishes it.
 */
package com.privovio.godofwealth.view.worship;

import android.text.format.DateUtils;

import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.IncenseStickUseCase;
import com.privovio.godofwealth.model.usecase.IoUseCase;
import com.privovio.godofwealth.model.usecase.LuckyNumberStore;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import p7.BurnIncensePopupCountKey;
import p7.LuckyNumberOpenKey;
import app.prefs2.SeekExplainPrefsHolder;
import app.prefs2.SeekExplainStore;
import remoteconfig.JsonConverter;
import app.login.session.LoginSession;
import app.util.AppUtils;

import java.lang.reflect.Type;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorshipViewModel extends DisposableViewModel {
    public final LoginSession userData;
    public final SeekExplainStore settingStore;
    public final SeekExplainPrefsHolder preferenceStore;
    public final JsonConverter apiClient;
    public final LuckyNumberStore lotteryUseCase;
    public final IncenseStickUseCase incenseUseCase;
    public final IoUseCase countUseCase;
    /**
     * Carries the remote lucky-number-open flag; it is set only in the constructor.
     */
    public final LiveEvent<Boolean> mutableFlag = new LiveEvent<>();
    public final LiveEvent<Boolean> isNewDate;
    public final LiveEvent<Boolean> newDate;
    public final LiveEvent<Boolean> mutableCount = new LiveEvent<>();
    public final LiveEvent<Boolean> isWorshipFlow = mutableCount;

    public WorshipViewModel(
            LoginSession userData,
            SeekExplainStore settingStore,
            SeekExplainPrefsHolder preferenceStore,
            JsonConverter apiClient,
            LuckyNumberStore lotteryUseCase,
            IncenseStickUseCase incenseUseCase,
            IoUseCase countUseCase) {
        this.userData = userData;
        this.settingStore = settingStore;
        this.preferenceStore = preferenceStore;
        this.apiClient = apiClient;
        this.lotteryUseCase = lotteryUseCase;
        this.incenseUseCase = incenseUseCase;
        this.countUseCase = countUseCase;
        this.isNewDate = new LiveEvent<>();
        this.newDate = isNewDate;

        // Falls back to false when the value cannot be parsed.
        String key = LuckyNumberOpenKey.instance.key;
        JsonConverter jsonConverter = apiClient;
        // The remote-config string is parsed as JSON. A non-Boolean result fails the cast inside
        // the try and becomes a Result.Failure, just like a parse error.
        String json = jsonConverter.remoteConfig.getString(key);
        Object v;
        try {
            Type type = Boolean.class;
            v = (Boolean) jsonConverter.jsonParser.fromJson(json, type);
        } catch (Throwable th) {
            v = ResultKt.createFailure(th);
        }
        // A failure and a null parse both become null here, which the next line maps to false. For
        // example, a config value of true gives true, while text that is not valid JSON gives
        // false.
        Boolean bool = (Boolean) (v instanceof Result.Failure ? null : v);
        mutableFlag.setValue(bool != null ? bool : false);
        // setValue stores the value at once, and postValue then queues the same value for delivery
        // on the main thread.
        mutableFlag.postValue(mutableFlag.getValue());

        // Falls back to 5 when the value cannot be parsed.
        SeekExplainStore seekExplainStore = this.settingStore;
        JsonConverter jsonConverter2 = this.apiClient;
        jsonConverter2.getClass();
        String key2 = BurnIncensePopupCountKey.instance.key;
        String json2 = jsonConverter2.remoteConfig.getString(key2);
        Object v2;
        try {
            Type type2 = Integer.class;
            v2 = (Integer) jsonConverter2.jsonParser.fromJson(json2, type2);
        } catch (Throwable th) {
            v2 = ResultKt.createFailure(th);
        }
        Integer num = (Integer) (v2 instanceof Result.Failure ? null : v2);
        // Example: a config value of 8 stores 8 under incense_dialog_limit, while an unparsable
        // value stores 5.
        int intValue = num != null ? num.intValue() : 5;

        AppUtils.putIntPreference(seekExplainStore.prefs, "incense_dialog_limit", intValue);

        // 0L is the default when no draw time has been stamped. The epoch is never today, so a
        // first run reports a new date.
        long lastLotteryTime = this.lotteryUseCase.prefs.prefs.getLong("lottery_last_time", 0L);
        // True when the last draw time falls on any day other than today in the device's time
        // zone.
        isNewDate.setValue(!DateUtils.isToday(lastLotteryTime));
        isNewDate.postValue(isNewDate.getValue());

        // Both coroutines start only after every field above is set, so they receive a fully
        // initialized instance, and they are cancelled when the view model is cleared.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, cont) -> IncreaseIncenseCountCoroutineKt.increaseIncenseCount(this, cont));
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, cont) -> FetchAndPostCoroutineKt.fetchAndPost(this, cont));
    }

    /**
     * Turns the background music on or off: the choice is saved and published to isWorshipFlow.
     */
    public final void toggleWorship(boolean enabled) {
        // apply saves asynchronously, and the LiveEvent is set right afterward, so observers react
        // without waiting for the disk write.
        countUseCase.prefs.prefs.edit().putBoolean("system_music_enable", enabled).apply();
        mutableCount.setValue(enabled);
    }
}
