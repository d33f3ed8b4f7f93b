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

import kotlinx.coroutines.c0_2;

public final class FortuneViewModel extends DisposableViewModel {
    public final BirthdayUtils godModel;
    public final WidgetTutorialUseCase lampUseCase;
    public CalneNor calneNor;
    public final LiveEvent<String> birthdayLive;
    public final LiveEvent birthday;
    public final LiveEvent<String> nameLive;
    public final LiveEvent name;
    public final LiveEvent<String> zodiacLive;
    public final LiveEvent zodiac;
    public final LiveEvent loadingLive;
    public final LiveEvent resultLive;
    public final LiveEvent result;
    public final LiveEvent<Boolean> saveLive;
    public final LiveEvent save;
    public boolean isFirstLoad;

    /**
     * Loading state is taken once from the login session at construction; later changes to
     * fortuneSetting are not followed.
     */
    public FortuneViewModel(BirthdayUtils birthdayUtils, WidgetTutorialUseCase widgetTutorialUseCase, LoginSession loginSession) {
        this.godModel = birthdayUtils;
        this.lampUseCase = widgetTutorialUseCase;
        this.calneNor = new CalneNor();
        this.birthdayLive = new LiveEvent<>();
        this.birthday = this.birthdayLive;
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        new MutableLiveData<>("");
        this.nameLive = new LiveEvent<>();
        this.name = this.nameLive;
        this.zodiacLive = new LiveEvent<>();
        this.zodiac = this.zodiacLive;
        this.loadingLive = new LiveEvent<>();
        this.resultLive = new LiveEvent<>();
        this.result = this.resultLive;
        this.saveLive = new LiveEvent<>();
        this.save = this.saveLive;
        this.isFirstLoad = true;
        AppLogger.d("fetchUserData");
        // The load is started before loadingLive and save receive their first values.
        c0_2.r(ViewModelKt.getViewModelScope(this), null, 0, new FortuneLoadContinuation(this, null), 3);
        this.loadingLive.setValue(loginSession.fortuneSetting);
        // save and saveLive are the same object, so this starts saveLive at true.
        this.save.setValue(Boolean.TRUE);
    }

    /**
     * Builds a new CalneNor rather than changing the current one; every other copy argument is null
     * and the last int goes with which argument is set.
     */
    public final void setBirthday(String birthday) {
        CalneNor lamp = this.calneNor;
        this.calneNor = CalneNor.copy(lamp, BirthdayUtils.parseBirthday(birthday), null, null, null, null, null, null, 1015);
    }
}
