/*
 * Reads the light-up interval and a prohibited time window from stored preferences on the IO
 * dispatcher, using defaults when a value is missing. The window is stored as JSON and parsed with
 * the injected Gson.
 */
package com.privovio.godofwealth.model.notification.lightup

import com.privovio.godofwealth.model.notification.incensestick.ProhibitTime
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.prefs2.SeekExplainStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 點亮廣播的設定
 */
class LightUpNotificationSetting(private val gson: Gson, private val localSP: SeekExplainStore) {

    suspend fun getLightUpTimeInterval(): Long = withContext(Dispatchers.IO) {
        // A missing key and a stored 0 both read as 0 and give the one-day default, so zero can
        // never act as a real interval.
        localSP.prefs.getLong(LOCAL_SP_KEY_INTERVAL, 0).let {
            if (it == 0L) DEFAULT_LIGHT_UP_TIME_INTERVAL else it
        }
    }

    suspend fun getProhibitTime(): ProhibitTime = withContext(Dispatchers.IO) {
        // The empty-string default makes a missing key and an empty value both yield
        // DEFAULT_PROHIBIT_TIME; anything else is parsed as ProhibitTime JSON.
        localSP.prefs.getString(LOCAL_SP_KEY_PROHIBIT_TIME, "")!!
            .let {
                if (it.isEmpty()) DEFAULT_PROHIBIT_TIME
                else gson.fromJson<ProhibitTime>(
                    it,
                    object : TypeToken<ProhibitTime>() {}.type
                )
            }
    }

    private companion object {
        const val LOCAL_SP_KEY_INTERVAL = "wish_hint_interval"
        /**
         * One day, 86,400,000 ms.
         */
        val DEFAULT_LIGHT_UP_TIME_INTERVAL = TimeUnit.DAYS.toMillis(1) * 1

        const val LOCAL_SP_KEY_PROHIBIT_TIME = "prohibit_incense_stick_notification_time"
        /**
         * Both fields are 0, since converting 0 minutes to minutes stays 0.
         */
        val DEFAULT_PROHIBIT_TIME =
            ProhibitTime(
                TimeUnit.MINUTES.toMinutes(0),
                TimeUnit.MINUTES.toMinutes(0)
            )
    }
}
