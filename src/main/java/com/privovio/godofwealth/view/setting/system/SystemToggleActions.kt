package com.privovio.godofwealth.view.setting.system

import com.privovio.godofwealth.model.usecase.SetSystemMusicEnabled
import com.privovio.godofwealth.model.usecase.SystemSoundUpdater

/**
 * Stores the sound-effect switch and shows the stored value.
 */
suspend fun SystemViewModel.setSoundEnabled(enabled: Boolean) {
    SystemSoundUpdater(settingUseCase, enabled).update()
    mutableSound.value = enabled
}

/**
 * Stores the music switch (read back as the view model's vibrate value) and shows it.
 */
suspend fun SystemViewModel.setMusicEnabled(enabled: Boolean) {
    SetSystemMusicEnabled(checkUseCase, enabled)()
    mutableVibrate.value = enabled
}
