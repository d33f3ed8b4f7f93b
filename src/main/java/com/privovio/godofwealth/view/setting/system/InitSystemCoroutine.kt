package com.privovio.godofwealth.view.setting.system

import com.privovio.godofwealth.model.usecase.GetSystemSoundEnabled
import com.privovio.godofwealth.model.usecase.SystemMusicEnabledReader

/**
 * Fills the switches: notify from the OS notification setting, sound, music and vibrate from
 * their stored flags (each on until first stored).
 */
suspend fun SystemViewModel.initSystemCoroutine() {
    mutableNotify.value = notificationHelper.areNotificationsEnabled()
    mutableSound.value = GetSystemSoundEnabled(checkUseCase)()
    mutableMusic.value = SystemMusicEnabledReader(checkUseCase)()
    mutableVibrate.value = settingUseCase.preferences.prefs.getBoolean(VIBRATE_KEY, true)
}
