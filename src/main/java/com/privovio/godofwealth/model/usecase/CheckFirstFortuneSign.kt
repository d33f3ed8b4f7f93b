/*
 * Returns true only the first time it runs: it reads is_first_fortune_sign, which defaults to
 * true, then stores false so later calls return false.
 */
package com.privovio.godofwealth.model.usecase

internal class CheckFirstFortuneSign(private val useCase: WidgetTutorialUseCase) {
    suspend operator fun invoke(): Boolean {
        val isFirst = useCase.preferences.prefs.getBoolean("is_first_fortune_sign", true)
        if (isFirst) {
            useCase.preferences.prefs.edit().putBoolean("is_first_fortune_sign", false).apply()
        }
        return isFirst
    }
}
