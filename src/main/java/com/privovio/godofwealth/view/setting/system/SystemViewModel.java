/*
 * Holds the system settings screen's state: four Boolean LiveData for notify, sound, vibrate and
 * music, plus the use cases and helper that the click handlers call. The constructor starts a
 * coroutine on viewModelScope to fill them in. Until it sets a value, observers of that LiveData
 * receive nothing.
 */
package com.privovio.godofwealth.view.setting.system;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.notification.NotificationHelper;
import com.privovio.godofwealth.model.usecase.IoUseCase;
import com.privovio.godofwealth.model.usecase.SettingUseCase;

import app.ui.DisposableViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SystemViewModel extends DisposableViewModel {
    public final IoUseCase checkUseCase;
    public final SettingUseCase settingUseCase;
    public final NotificationHelper notificationHelper;
    public final MutableLiveData<Boolean> mutableNotify;
    public final MutableLiveData<Boolean> notify;
    public final MutableLiveData<Boolean> mutableSound;
    public final MutableLiveData<Boolean> sound;
    public final MutableLiveData<Boolean> mutableVibrate;
    public final MutableLiveData<Boolean> vibrate;
    public final MutableLiveData<Boolean> mutableMusic;
    public final MutableLiveData<Boolean> music;

    public SystemViewModel(IoUseCase ioUseCase, SettingUseCase settingUseCase, NotificationHelper notificationHelper) {
        this.checkUseCase = ioUseCase;
        this.settingUseCase = settingUseCase;
        this.notificationHelper = notificationHelper;
        this.mutableNotify = new MutableLiveData<>();
        // Each exposed LiveData is the same object as its mutable twin, so writes to one are seen
        // through the other.
        this.notify = mutableNotify;
        this.mutableSound = new MutableLiveData<>();
        this.sound = mutableSound;
        this.mutableVibrate = new MutableLiveData<>();
        this.vibrate = mutableVibrate;
        this.mutableMusic = new MutableLiveData<>();
        this.music = mutableMusic;
        // Launched on viewModelScope, so the initial load is cancelled if the view model is
        // cleared first.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (scope, continuation) -> InitSystemCoroutineKt.initSystemCoroutine(this, continuation));
    }
}
