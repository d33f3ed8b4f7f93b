/*
 * Supplies wish-notification settings from the preferences held by localSP and falls back to
 * defaults when nothing is stored. Each getter switches to Dispatchers.IO, reads one key and
 * returns. The getters share no state besides the injected store, so they can be called in any
 * order.
 */
package com.privovio.godofwealth.model.notification.wish

import com.privovio.godofwealth.model.notification.incensestick.ProhibitTime
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SeekExplainStore
import com.google.gson.reflect.TypeToken

class WishNotificationSetting(
    private val gson: Gson,
    private val localSP: SeekExplainStore
) {
    companion object {
        /**
         * One day in milliseconds, 86,400,000; the multiply by 1 leaves it unchanged.
         */
        private val DEFAULT_VOTIVE_TIME_INTERVAL = TimeUnit.DAYS.toMillis(1) * 1
        private val DEFAULT_PROHIBIT_TIME = ProhibitTime(
            TimeUnit.MINUTES.toMinutes(0),
            TimeUnit.MINUTES.toMinutes(0),
        )
    }

    suspend fun getProhibitTime(): ProhibitTime {
        return withContext(Dispatchers.IO) {
            val prefs = localSP.prefs
            val prohibitTimeString =
                prefs.getString("prohibit_incense_stick_notification_time", "")!!
            if (prohibitTimeString.isEmpty()) {
                return@withContext DEFAULT_PROHIBIT_TIME
            } else {
                // Gson builds the ProhibitTime from the stored JSON, and a malformed string makes
                // fromJson throw rather than fall back to the default.
                gson.fromJson(
                    prohibitTimeString,
                    object : TypeToken<ProhibitTime>() {}.type
                )
            }
        }
    }

    suspend fun getWishTimeInterval(): Long {
        return withContext(Dispatchers.IO) {
            val prefs = localSP.prefs
            val interval = prefs.getLong("wish_hint_interval", 0L)
            // A stored 0 means no interval has been set
            if (interval == 0L) DEFAULT_VOTIVE_TIME_INTERVAL else interval
        }
    }
}
