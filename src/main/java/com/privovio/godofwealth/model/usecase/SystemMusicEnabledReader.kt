/*
 * Reads whether system music is enabled, defaulting to true when unset.
 */
package com.privovio.godofwealth.model.usecase

class SystemMusicEnabledReader(
    private val useCase: IoUseCase
) {
    suspend operator fun invoke(): Boolean {
        return useCase.prefs.prefs.getBoolean("system_music_enable", true)
    }
}
