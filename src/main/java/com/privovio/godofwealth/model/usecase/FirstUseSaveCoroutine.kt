/*
 * Saves the given flag under the same key that FirstDivinationBlockLambda reads, so saving false
 * makes later reads report that first use is over.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit

private class FirstUseSaveCoroutine(
    private val receiver: DivinationBlockUseCase,
    private val `$isFirstUse`: Boolean
) {
    suspend operator fun invoke() {
        val prefs = receiver.preferences
        val key = "is_first_divination_block"
        val value = `$isFirstUse`
        prefs.prefs.edit { putBoolean(key, value) }
    }
}
