/*
 * Stores the given system-sound flag in preferences, and apply() writes it asynchronously without
 * waiting.
 */
package com.privovio.godofwealth.model.usecase

class SystemSoundUpdater(
    private val setting: SettingUseCase,
    private val isEnable: Boolean
) {
    suspend fun update() {
        setting.preferences.prefs.edit().putBoolean("system_sound_enable", isEnable).apply()
    }
}
