/*
 * Writes false under the is_show_divination_block_alert preference key, so that flag reads as
 * cleared.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit

class ClearDivinationBlockAlertUseCase(
    private val useCase: DivinationBlockUseCase,
) {

    fun clear() {
        useCase.preferences.prefs.edit { putBoolean("is_show_divination_block_alert", false) }
    }
}
