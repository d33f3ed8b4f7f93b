/*
 * Stores the flag given at construction under system_music_enable. apply() queues the write rather
 * than waiting for it.
 */
package com.privovio.godofwealth.model.usecase

/**
 * 儲存系統音樂是否啟用
 */
internal class SetSystemMusicEnabled(private val useCase: IoUseCase, private val isEnable: Boolean) {
    suspend operator fun invoke() {
        useCase.prefs.prefs.edit().putBoolean("system_music_enable", isEnable).apply()
    }
}
