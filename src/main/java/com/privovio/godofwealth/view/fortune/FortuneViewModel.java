/*
 * Holds the fortune page's form state as one CalneNor that is replaced by copies as fields change.
 * It also holds LiveEvent channels for the name, zodiac, birthday, loading flag, load result, save
 * and verify outcomes. The constructor starts the fortune load in its coroutine scope, then sets
 * the loading flag from the login session and marks save as true. FormTextWatcher and
 * FortuneDialogClickListener write the name and zodiac into calneNor directly, and
 * FortuneDateSetListener sets the birthday through setBirthday.
 */
package com.privovio.godofwealth.view.fortune;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.BirthdayUtils;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;
import logging.AppLogger;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import com.hadilq.liveevent.LiveEventConfig;
import fortune.model.FortuneUserData;
import calnenor.CalneNorVerifyResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FortuneViewModel extends DisposableViewModel {
    public final BirthdayUtils godModel;
    public final WidgetTutorialUseCase lampUseCase;
    /**
     * Replaced as a whole by copy() on each edit rather than changed in place. Callers outside
     * this class also reassign it, so read the field afresh instead of keeping an old reference.
     */
    public CalneNor calneNor;
    public final LiveEvent<String> birthdayLive;
    public final LiveEvent birthday;
    public final LiveEvent nameLive;
    public final LiveEvent name;
    public final LiveEvent<String> zodiacLive;
    public final LiveEvent zodiac;
    /**
     * Has no read-only alias, so observers use this field directly.
     */
    public final LiveEvent loadingLive;
    public final LiveEvent<FortuneUserData> resultLive;
    public final LiveEvent<FortuneUserData> result;
    public final LiveEvent<Boolean> saveLive;
    public final LiveEvent save;
    public final LiveEvent<CalneNorVerifyResult> lightUpFormatError;
    public final LiveEvent<Boolean> isVerifyLive;
    /**
     * Starts true for each new view model; nothing in this class clears it.
     */
    public boolean isFirstLoad;

    public FortuneViewModel(BirthdayUtils birthdayUtils, WidgetTutorialUseCase widgetTutorialUseCase, LoginSession loginSession) {
        this.godModel = birthdayUtils;
        this.lampUseCase = widgetTutorialUseCase;
        this.calneNor = new CalneNor();
        this.birthdayLive = new LiveEvent<>();
        this.birthday = this.birthdayLive;
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        // nameLive and loadingLive are set by this constructor's load and below, which can come
        // before the page observes them (the load may finish without suspending); their first
        // observer still gets the value.
        this.nameLive = new LiveEvent<>(LiveEventConfig.PreferFirstObserver);
        this.name = this.nameLive;
        this.zodiacLive = new LiveEvent<>();
        this.zodiac = this.zodiacLive;
        this.loadingLive = new LiveEvent<>(LiveEventConfig.PreferFirstObserver);
        this.resultLive = new LiveEvent<>();
        this.result = this.resultLive;
        this.saveLive = new LiveEvent<>();
        this.save = this.saveLive;
        this.lightUpFormatError = new LiveEvent<>();
        this.isVerifyLive = new LiveEvent<>();
        this.isFirstLoad = true;
        AppLogger.d("fetchUserData");
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FortuneLoadContinuationKt.loadFortune(this, continuation));
        // Taken from the session's fortuneSetting at construction time.
        this.loadingLive.setValue(loginSession.fortuneSetting);
        // Goes through the save alias, which is the same instance as saveLive.
        this.save.setValue(Boolean.TRUE);
    }

    /**
     * Builds a new CalneNor rather than changing the current one; only the birthday differs.
     */
    public final void setBirthday(String birthday) {
        CalneNor lamp = this.calneNor;
        // The string from the date listener, such as "2020/01/05", passes through
        // BirthdayUtils.parseBirthday before it is stored as the birthday.
        this.calneNor = lamp.copy(lamp.getLunarYear(), lamp.getLunarBirthday(), lamp.getLunarHour(), BirthdayUtils.parseBirthday(birthday), lamp.getTime(), lamp.getAddress(), lamp.getCity(), lamp.getArea(), lamp.getName(), lamp.getZodiac());
    }
}
