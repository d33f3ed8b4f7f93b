package com.privovio.godofwealth.model.usecase

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.privovio.godofwealth.model.notification.incensestick.ProhibitTime
import com.privovio.godofwealth.model.notification.lightup.LightUpBroadcastReceiver
import com.privovio.godofwealth.model.notification.lightup.LightUpNotificationSetting
import app.launcher.LauncherUtils
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LightUpUseCase(
    private val context: Application,
    private val setting: LightUpNotificationSetting
) {

    suspend fun scheduleLightUp(interval: Long) {
        val intent = Intent(context, LightUpBroadcastReceiver::class.java).apply {
            action = "com.privovio.WuCaiShen.action.LIGHT_UP"
        }
        // Request code 103 and this action must match cancelLightUp, or its cancel misses this
        // alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 103, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = LauncherUtils.getAlarmManager(context)

        val calendar = Calendar.getInstance()
        // interval is a base timestamp in millis, to which the light-up interval is added.
        calendar.timeInMillis = interval + setting.getLightUpTimeInterval()

        val prohibitTime: ProhibitTime = setting.getProhibitTime()

        // Minutes since midnight of the scheduled time
        val current = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Same window rule as the incense alarm: start inclusive, end exclusive, and no wrap past
        // midnight.
        if (current >= prohibitTime.start && current < prohibitTime.end) {
            val hours = (prohibitTime.end / 60).toInt()
            val minutes = (prohibitTime.end % 60).toInt()
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, minutes)
        }

        Timber.d(
            "Light up Notification Time:" + SimpleDateFormat(
                "yyyy/MM/dd hh:mm:ss",
                Locale.getDefault()
            ).format(calendar.time)
        )
        // set() allows batched delivery, so firing may be later than logged.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }


    fun cancelLightUp() {
        val intent = Intent(context, LightUpBroadcastReceiver::class.java)
        intent.action = "com.privovio.WuCaiShen.action.LIGHT_UP"
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            103,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        LauncherUtils.getAlarmManager(context).cancel(pendingIntent)
        // Also clears a shown notification with id 103, not only the pending alarm.
        LauncherUtils.getNotificationManager(context).cancel(103)
    }
}
