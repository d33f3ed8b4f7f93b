package com.privovio.godofwealth.view.worship;

import android.text.format.DateUtils;

import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.IncenseStickUseCase;
import com.privovio.godofwealth.model.usecase.IoUseCase;
import com.privovio.godofwealth.model.usecase.LuckyNumberStore;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import common.CoroutineUtils;
import p7.BurnIncensePopupCountKey;
import p7.LuckyNumberOpenKey;
import lang.FailureResult;
import app.prefs2.SeekExplainPrefsHolder;
import app.prefs2.SeekExplainStore;
import remote.BooleanTypeToken;
import remote.IntegerTypeToken;
import remoteconfig.JsonConverter;
import app.login.session.LoginSession;
import app.util.AppUtils;

import java.lang.reflect.Type;

import kotlinx.coroutines.c0_2;

/**
 * During construction it loads two config values, stores the incense dialog limit, flags whether
 * the last lucky-number draw was on an earlier day, and hands over two coroutines.
 */
public final class WorshipViewModel extends DisposableViewModel {
    public final LoginSession userData;
    public final SeekExplainStore settingStore;
    public final SeekExplainPrefsHolder preferenceStore;
    public final JsonConverter apiClient;
    public final LuckyNumberStore lotteryUseCase;
    public final IncenseStickUseCase incenseUseCase;
    public final IoUseCase countUseCase;
    public final LiveEvent<Boolean> mutableFlag = new LiveEvent<>();
    public final LiveEvent<Boolean> isNewDate;
    public final LiveEvent<Boolean> newDate;
    public final LiveEvent<Integer> mutableCount = new LiveEvent<>();
    public final LiveEvent<Integer> count = mutableCount;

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
        String json = jsonConverter.configSource.d(key);
        Object v;
        try {
            Type type = new BooleanTypeToken().getType();
            // Any exception from the parser, including one from malformed or missing input,
            // becomes a FailureResult.
            v = (Boolean) jsonConverter.jsonParser.c(json, type);
        } catch (Throwable th) {
            v = CoroutineUtils.createFailure(th);
        }
        // A failure and a parsed null both end up as false.
        Boolean bool = (Boolean) (v instanceof FailureResult ? null : v);
        mutableFlag.setValue(bool != null ? bool : false);

        // Falls back to 5 when the value cannot be parsed.
        SeekExplainStore seekExplainStore = this.settingStore;
        JsonConverter jsonConverter2 = this.apiClient;
        jsonConverter2.getClass();
        String key2 = BurnIncensePopupCountKey.instance.key;
        String json2 = jsonConverter2.configSource.d(key2);
        Object v2;
        try {
            Type type2 = new IntegerTypeToken().getType();
            v2 = (Integer) jsonConverter2.jsonParser.c(json2, type2);
        } catch (Throwable th) {
            v2 = CoroutineUtils.createFailure(th);
        }
        Integer num = (Integer) (v2 instanceof FailureResult ? null : v2);
        // A parsed 8 stores 8. A missing, null or unparsable value stores 5.
        int intValue = num != null ? num.intValue() : 5;

        // This is written on every construction, so the latest config value replaces any earlier
        // limit.
        AppUtils.putIntPreference(seekExplainStore.prefs, "incense_dialog_limit", intValue);

        // The value is 0L when no draw was ever stamped. Epoch 0 is never today, so a first launch
        // counts as a new date.
        long lastLotteryTime = this.lotteryUseCase.prefs.prefs.getLong("lottery_last_time", 0L);
        // isToday uses the device's current time zone. WorshipObserver kind 1 reacts to true by
        // clearing the numbers and stamping a new time.
        isNewDate.setValue(!DateUtils.isToday(lastLotteryTime));

        // Both are handed viewModelScope, which is cancelled when this ViewModel is cleared. They
        // are passed only after isNewDate has been set.
        c0_2.r(
            ViewModelKt.getViewModelScope(this),
            null,
            0,
            new IncreaseIncenseCountCoroutine(this, null),
            3);
        c0_2.r(
            ViewModelKt.getViewModelScope(this),
            null,
            0,
            new FetchAndPostCoroutine(this, null),
            3);
    }
}
