/*
 * Reads the votive reminder interval and a prohibited time window from a preferences holder,
 * switching to the IO dispatcher for each read. A missing or unset value falls back to the
 * matching companion default.
 */
package com.privovio.godofwealth.model.notification.wish

import app.prefs2.SeekExplainPrefsHolder
import com.privovio.godofwealth.model.notification.incensestick.ProhibitTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VotiveNotificationSetting(
    private val gson: Gson,
    private val permanentSP: SeekExplainPrefsHolder
) {

    companion object {
        private const val DRAW_WISH_NOTIFICATION_TIME_INTERVAL_KEY = "votive_hint_interval"
        private const val PROHIBIT_WISH_NOTIFICATION_TIME_KEY = "prohibit_incense_stick_notification_time"

        /**
         * Fourteen days, so 14 × 86,400,000 = 1,209,600,000 ms.
         */
        private val DEFAULT_VOTIVE_TIME_INTERVAL =
            TimeUnit.DAYS.toMillis(1) * 14

        /**
         * Both bounds are zero minutes, since MINUTES.toMinutes returns its argument unchanged.
         */
        private val DEFAULT_PROHIBIT_TIME = ProhibitTime(
            start = TimeUnit.MINUTES.toMinutes(0L),
            end = TimeUnit.MINUTES.toMinutes(0L)
        )
    }

    suspend fun getVotiveTimeInterval(): Long {
        return withContext(Dispatchers.IO) {
            val timeInterval = permanentSP.prefs.getLong(DRAW_WISH_NOTIFICATION_TIME_INTERVAL_KEY, 0)
            // An absent key and a stored 0 both read as 0, so neither can set a zero interval.
            if (timeInterval == 0L) {
                DEFAULT_VOTIVE_TIME_INTERVAL
            } else {
                timeInterval
            }
        }
    }

    suspend fun getProhibitTime(): ProhibitTime {
        return withContext(Dispatchers.IO) {
            val json = permanentSP.prefs.getString(PROHIBIT_WISH_NOTIFICATION_TIME_KEY, "")!!
            if (json.isEmpty()) {
                DEFAULT_PROHIBIT_TIME
            } else {
                // The TypeToken gives Gson the target type, and malformed JSON makes Gson throw
                // out of this suspend call.
                gson.fromJson(json, object : TypeToken<ProhibitTime>() {}.type)
            }
        }
    }

}
