/*
 * Returns how many divination block throws remain today, read from preferences. When the stored
 * last time is not today, the count is reset and written back: 3 normally, Int.MAX_VALUE for a
 * lit-up user.
 */
package com.privovio.godofwealth.model.usecase

import android.text.format.DateUtils
import androidx.core.content.edit

class DivinationRemainCountUseCase(
    private val useCase: DivinationBlockUseCase
) {

    fun remainCount(): Int {
        val lastTimestamp =
            useCase.preferences.prefs.getLong("divination_block_last_time", 0)
        // 保持一天3次
        var remainCount =
            useCase.preferences.prefs.getInt("divination_block_remain", -1)
        // 上次紀錄不是今天則重設剩餘次數
        if (!DateUtils.isToday(lastTimestamp)) {
            remainCount = if (useCase.dataSource.isLightedUp()) {
                // Int.MAX_VALUE stands for an unlimited count.
                Int.MAX_VALUE
            } else {
                3
            }
            useCase.preferences.prefs.edit {
                putInt("divination_block_remain", remainCount)
            }
        }

        return remainCount
    }
}
