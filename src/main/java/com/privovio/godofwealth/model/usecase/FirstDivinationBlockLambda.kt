/*
 * Reads the first-divination flag from the receiver's preferences, reporting true while the key
 * has never been written.
 */
package com.privovio.godofwealth.model.usecase

private class FirstDivinationBlockLambda(
    private val receiver: DivinationBlockUseCase
) {
    suspend operator fun invoke(): Boolean {
        val prefs = receiver.preferences
        val key = "is_first_divination_block"
        return prefs.prefs.getBoolean(key, true)
    }
}
