/*
 * Reads the system_sound_enable preference, which is true when it has never been stored.
 */
package com.privovio.godofwealth.model.usecase

/**
 * 取得系統音效是否啟用
 */
internal class GetSystemSoundEnabled(private val useCase: IoUseCase) {
    suspend operator fun invoke() =
        useCase.prefs.prefs.getBoolean("system_sound_enable", true)
}
