/*
 * Keeps the incense stick notification settings in shared preferences reached through the store's
 * prefs. These are an on/off switch and a prohibited time window stored as Gson JSON, plus two
 * fixed intervals. Every accessor is a suspend function that runs on the IO dispatcher, so callers
 * must be inside a coroutine. The interval getters return constants and read no stored data.
 */
package com.privovio.godofwealth.model.notification.incensestick

import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SeekExplainStore
import app.util.AppUtils
import java.util.concurrent.TimeUnit

class IncenseStickSetting(
    private val gson: Gson,
    private val localSP: SeekExplainStore
) {

    suspend fun getIncenseStickForbiddenInterval(): Long = withContext(Dispatchers.IO) {
        DEFAULT_INCENSE_STICK_FORBIDDEN_TIME_INTERVAL
    }

    suspend fun getNextIncenseStickTimeInterval(): Long = withContext(Dispatchers.IO) {
        DEFAULT_NEXT_INCENSE_STICK_TIME_INTERVAL
    }

    companion object {
        private const val IS_OPEN_INCENSE_STICK_NOTIFICATION = "is_open_incense_stick_notification"
        private const val PROHIBIT_INCENSE_STICK_NOTIFICATION_TIME = "prohibit_incense_stick_notification_time"
        /**
         * 12 hours is 43,200,000 ms, and the forbidden interval below is 1 hour, or 3,600,000 ms.
         */
        private val DEFAULT_NEXT_INCENSE_STICK_TIME_INTERVAL = TimeUnit.HOURS.toMillis(12)
        private val DEFAULT_INCENSE_STICK_FORBIDDEN_TIME_INTERVAL = TimeUnit.HOURS.toMillis(1)
        /**
         * MINUTES.toMinutes returns its argument unchanged, so the default window has start 0 and
         * end 420 (7 × 60).
         */
        private val DEFAULT_PROHIBIT_TIME = ProhibitTime(
            start = TimeUnit.MINUTES.toMinutes(0),
            end = TimeUnit.MINUTES.toMinutes(7 * 60)
        )
    }

    suspend fun setNotification(isOpen: Boolean): Unit = withContext(Dispatchers.IO) {
        localSP.prefs.edit { putBoolean(IS_OPEN_INCENSE_STICK_NOTIFICATION, isOpen) }
    }

    suspend fun isOpenNotification(): Boolean = withContext(Dispatchers.IO) {
        // Defaults to true, so notifications count as on until they are set otherwise.
        localSP.prefs.getBoolean(IS_OPEN_INCENSE_STICK_NOTIFICATION, true)
    }

    suspend fun setProhibitTime(prohibitTime: ProhibitTime): Unit = withContext(Dispatchers.IO) {
        val jsonString = gson.toJson(
            prohibitTime,
            object : TypeToken<ProhibitTime>() {}.type
        )
        AppUtils.putStringPreference(
            localSP.prefs,
            PROHIBIT_INCENSE_STICK_NOTIFICATION_TIME,
            jsonString
        )
    }

    suspend fun getProhibitTime(): ProhibitTime = withContext(Dispatchers.IO) {
        // A missing key yields the empty default, which selects the default window, while stored
        // JSON such as {"start":0,"end":420} is parsed back.
        val timeString = localSP.prefs.getString(PROHIBIT_INCENSE_STICK_NOTIFICATION_TIME, "")!!
        return@withContext if (timeString.isEmpty()) {
            DEFAULT_PROHIBIT_TIME
        } else {
            gson.fromJson<ProhibitTime>(
                timeString,
                object : TypeToken<ProhibitTime>() {}.type
            )
        }
    }
}
