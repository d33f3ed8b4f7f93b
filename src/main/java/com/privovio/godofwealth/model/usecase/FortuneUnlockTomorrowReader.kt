/*
 * Reads the stored fortune-unlock-tomorrow flag, returning false when it was never written.
 */
package com.privovio.godofwealth.model.usecase

class FortuneUnlockTomorrowReader(
    private val fortuneUseCase: WidgetTutorialUseCase
) {
    suspend fun read(): Boolean =
        fortuneUseCase.preferences.prefs.getBoolean("is_fortune_unlock_tomorrow", false)
}
