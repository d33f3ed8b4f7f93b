/*
 * Consumes one divination use: when the stored remaining count is positive, it records the current
 * time and writes the count minus one back to preferences, and at zero or below nothing changes.
 */
package com.privovio.godofwealth.model.usecase

import android.content.SharedPreferences
import java.util.Calendar

class DivinationBlockUpdater(
    private val divinationBlockUseCase: DivinationBlockUseCase
) {
    suspend fun update() {
        val blockResult = DivinationRemainCountUseCase(divinationBlockUseCase).remainCount()
        // For example, a count of 3 is stored as 2, while a count of 0 leaves both values
        // untouched.
        if (blockResult > 0) {
            val timeInMillis = Calendar.getInstance().timeInMillis
            val editor: SharedPreferences.Editor = divinationBlockUseCase.preferences.prefs.edit()
            editor.putLong("divination_block_last_time", timeInMillis)
            editor.apply()

            val blockResultAfterUse = blockResult - 1
            divinationBlockUseCase.preferences.prefs.edit()
                .putInt("divination_block_remain", blockResultAfterUse)
                .apply()
        }
    }
}
