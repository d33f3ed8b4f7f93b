package com.privovio.godofwealth.view.setting.system

import com.privovio.godofwealth.model.usecase.SetSystemMusicEnabled
import com.privovio.godofwealth.model.usecase.SystemSoundUpdater

/** Where the vibrate switch ('震動通知') is stored, beside the sound and music flags. */
const val VIBRATE_KEY = "system_vibrate_enable"

/**
 * Stores the sound-effect switch and shows the stored value.
 */
suspend fun SystemViewModel.setSoundEnabled(enabled: Boolean) {
    SystemSoundUpdater(settingUseCase, enabled).update()
    mutableSound.value = enabled
}

/**
 * Stores the music switch and shows it.
 */
suspend fun SystemViewModel.setMusicEnabled(enabled: Boolean) {
    SetSystemMusicEnabled(checkUseCase, enabled)()
    mutableMusic.value = enabled
}

/**
 * Stores the vibrate switch and shows it.
 */
fun SystemViewModel.setVibrateEnabled(enabled: Boolean) {
    settingUseCase.preferences.prefs.edit().putBoolean(VIBRATE_KEY, enabled).apply()
    mutableVibrate.value = enabled
}

/**
 * Shows the OS notification setting again (on return from the OS settings page).
 */
fun SystemViewModel.refreshNotify() {
    mutableNotify.value = notificationHelper.areNotificationsEnabled()
}
