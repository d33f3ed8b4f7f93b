package com.privovio.godofwealth.model.usecase

import android.text.format.DateUtils
import divination.DivinationBlockAuthorization
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DivinationBlockStatusUseCase(
    private val useCase: DivinationBlockUseCase
) {

    suspend fun status(): DivinationBlockAuthorization {
        // This may reset and persist the daily count when the stored day is not today.
        val count = withContext(Dispatchers.IO) { DivinationRemainCountUseCase(useCase).remainCount() }
        // A throw is allowed while a count remains (a lit-up user's is unlimited); only a user who
        // is not lit up gets the free-trial hint, once a day.
        return if (useCase.dataSource.isLightedUp()) {
            DivinationBlockAuthorization(
                /* remainCount = */ count,
                /* hasHintFreeTrial = */ false,
                /* canDivinationBlock = */ count != 0
            )
        } else {
            // 從未提示過，或是跨天則須再次提示
            val hasPrompt =
                (useCase.preferences.prefs.getBoolean("is_show_divination_block_alert", true)
                        && !DateUtils.isToday(
                    useCase.preferences.prefs.getLong(
                        "divination_block_alert_time",
                        0
                    )
                ))
            // Storing now marks today as prompted, so later calls on the same day return false.
            if (hasPrompt) {
                val now = Calendar.getInstance().timeInMillis
                useCase.preferences.prefs.edit()
                    .putLong("divination_block_alert_time", now)
                    .apply()
            }
            DivinationBlockAuthorization(
                /* remainCount = */ count,
                /* hasHintFreeTrial = */ hasPrompt,
                /* canDivinationBlock = */ count != 0
            )
        }
    }
}
