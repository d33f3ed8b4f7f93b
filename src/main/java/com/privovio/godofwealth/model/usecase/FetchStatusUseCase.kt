/*
 * Reports the owner's today-unlock preference flag, false when it was never stored.
 */
package com.privovio.godofwealth.model.usecase

class FetchStatusUseCase (private val owner: WidgetTutorialUseCase) {
    operator fun invoke() : Boolean {
        return owner.preferences.prefs.getBoolean("is_fortune_unlock_today", false)
    }
}
