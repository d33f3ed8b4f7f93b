package com.privovio.godofwealth.view.setting.system

import com.privovio.godofwealth.model.usecase.GetSystemSoundEnabled
import com.privovio.godofwealth.model.usecase.SystemMusicEnabledReader

/**
 * Fills the three switches: notify from the OS notification setting, sound and vibrate from the
 * stored system sound and music flags.
 */
suspend fun SystemViewModel.initSystemCoroutine() {
    mutableNotify.value = notificationHelper.areNotificationsEnabled()
    mutableSound.value = GetSystemSoundEnabled(checkUseCase)()
    mutableVibrate.value = SystemMusicEnabledReader(checkUseCase)()
}
