/*
 * Manages the incense reminder. refreshNotification saves the current time as the latest burning
 * and cancels any pending alarm. When notifications are on, it schedules a single wake-up alarm at
 * that time plus the setting's interval, shifted out of the prohibited window. The alarm sends a
 * broadcast to IncenseBurningBroadcastReceiver. Two calculators run on the IO dispatcher: one
 * tells whether burning is still blocked, and the other gives the next time, whose remaining share
 * picks the burner icon.
 */
package com.privovio.godofwealth.model.usecase

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.content.edit
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.notification.incensestick.IncenseBurningBroadcastReceiver
import com.privovio.godofwealth.model.notification.incensestick.IncenseStickSetting
import com.privovio.godofwealth.model.notification.incensestick.ProhibitTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.LauncherUtils
import timber.log.Timber
import app.login.session.SessionPreferences
import app.prefs2.SeekExplainStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class IncenseStickUseCase(
    private val context: Application,
    val storage: SessionPreferences,
    val preferences: SeekExplainStore,
    val setting: IncenseStickSetting
) {

    /**
     * Read once at construction with a default of 5, so later changes to the stored value are not
     * seen by this instance.
     */
    val dialogLimit: Int = preferences.prefs.getInt("incense_dialog_limit", 5)


    suspend fun scheduleNotification(interval: Long) {
        val intent = Intent(context, IncenseBurningBroadcastReceiver::class.java).apply {
            action = "com.privovio.WuCaiShen.action.BURNING"
        }
        // Request code 100, the same action and the same receiver are also used in
        // refreshNotification, so its cancel call matches this alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 100, intent, PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = LauncherUtils.getAlarmManager(context)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = interval + setting.getNextIncenseStickTimeInterval()
        val prohibitTime: ProhibitTime = setting.getProhibitTime()

        // Minutes since midnight of the scheduled time
        val current = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        // Values are minutes since midnight. For example, with a window of 0..480, a time of 03:15
        // (195) moves the alarm to 08:00 the same day, and the seconds are kept. The check only
        // matches windows whose start is below their end.
        if (current >= prohibitTime.start && current < prohibitTime.end) {
            val hours = (prohibitTime.end / 60).toInt()
            val minutes = (prohibitTime.end % 60).toInt()
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, minutes)
        }

        Timber.d(
            "Incense Stick Notification Time:"
                    + SimpleDateFormat(
                "yyyy/MM/dd hh:mm:ss",
                Locale.getDefault()
            ).format(calendar.time)
        )
        // set gives a single alarm, not a repeating one.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pendingIntent
        )
    }

    suspend fun refreshNotification() {
        val timeInMillis = Calendar.getInstance().timeInMillis
        val preferences = storage.prefs
        preferences.edit {
            putLong("incense_stick_time", timeInMillis)
        }
        val intent = Intent(context, IncenseBurningBroadcastReceiver::class.java)
        intent.action = "com.privovio.WuCaiShen.action.BURNING"
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            100,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        LauncherUtils.getAlarmManager(context).cancel(pendingIntent)

        if (setting.isOpenNotification()) {
            scheduleNotification(timeInMillis)
        }
    }

    suspend fun isBeforeNextTime(): Boolean {
        val now = Calendar.getInstance().time
        val calculator = IncenseStickForbiddenUntilCalculator(this)
        val nextTime: Date = withContext(Dispatchers.IO) {
            calculator.calculate()
        }
        return now.before(nextTime)
    }

    @DrawableRes
    suspend fun getIncenseBurnerIcon(): Int {
        val interval = setting.getNextIncenseStickTimeInterval()
        val calculator = IncenseStickNextTimeCalculator(this)
        val nextTime = withContext(Dispatchers.IO) {
            calculator.calculate()
        }
        val remain = nextTime.time - Date().time
        // Example with a 60-minute interval: 45 minutes left gives burner 1, 30 gives burner 2 and
        // 10 gives burner 3. With no time left it returns 0, which is not a valid drawable id.
        return when {
            interval * 0.66 < remain -> R.drawable.incense_burner_1
            interval * 0.33 < remain -> R.drawable.incense_burner_2
            remain > 0 -> R.drawable.incense_burner_3
            else -> 0
        }
    }
}
