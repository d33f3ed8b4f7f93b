/*
 * Schedules and cancels the wish and votive reminder alarms, and loads the intervals and remote
 * settings they rely on. The loaders and updateWishNotification switch to the IO dispatcher and
 * return errors as a failed Result instead of throwing. updateWishNotification fetches the wish
 * limitation and stores the interval. When the limit, the fetch time or the locale has changed, it
 * cancels the wish alarm and arms it again through scheduleWishAlarm. Both schedule methods add
 * the configured interval to a base time and move a trigger inside the prohibited window to the
 * window's end. They then set a wakeup alarm whose PendingIntent matches the one the cancel path
 * builds.
 */
package com.privovio.godofwealth.model.usecase

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import api.ApiClientProvider
import com.privovio.godofwealth.model.notification.incensestick.ProhibitTime
import com.privovio.godofwealth.model.notification.wish.VotiveBroadcastReceiver
import com.privovio.godofwealth.model.notification.wish.VotiveNotificationSetting
import com.privovio.godofwealth.model.notification.wish.WishBroadcastReceiver
import com.privovio.godofwealth.model.notification.wish.WishNotificationSetting
import com.privovio.godofwealth.model.repository.WishCountReference
import com.privovio.godofwealth.model.repository.fetchWishLimitation
import com.privovio.godofwealth.repository.god.remote.graphql.getotherswish.GetOthersWishResponseBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.prefs2.SeekExplainPrefsHolder
import app.prefs2.SeekExplainStore
import section.Scope2
import app.launcher.LauncherUtils.getAlarmManager
import app.launcher.LauncherUtils.getNotificationManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The wish for a friend, as the others-wish call answers it. */
typealias WishSetting = GetOthersWishResponseBody

/** The name the wish screens use for this use case. */
typealias WishUseCase = NotificationScheduler

/**
 * Holds the application used to build intents, plus the stores, remote client and settings that
 * scheduling reads; preferences, settings, remoteSource and repository are exposed as plain JVM
 * fields.
 */
class NotificationScheduler(
    private val application: Application,
    @JvmField val preferences: SeekExplainStore,
    @JvmField val settings: SeekExplainPrefsHolder,
    @JvmField val remoteSource: ApiClientProvider,
    @JvmField val repository: WishCountReference,
    private val votiveSetting: VotiveNotificationSetting,
    private val wishSetting: WishNotificationSetting,
) {
    /**
     * The loaders and updateWishNotification run their store and network work on this dispatcher,
     * off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Any exception from reading the setting becomes a failed Result instead of reaching the
     * caller.
     */
    suspend fun loadVotiveInterval(): Result<Long?> {
        return withContext(dispatcher) {
            runCatching {
                votiveSetting.getVotiveTimeInterval()
            }
        }
    }

    /**
     * Works like loadVotiveInterval, but reads the wish interval.
     */
    suspend fun loadWishInterval(): Result<Long?> {
        return withContext(dispatcher) {
            runCatching {
                wishSetting.getWishTimeInterval()
            }
        }
    }

    /**
     * getOrThrow rethrows a failed fetch inside runCatching, so the caller gets a failed Result
     * carrying the same exception.
     */
    suspend fun loadWishSetting(): Result<WishSetting?> {
        return withContext(dispatcher) {
            runCatching {
                FetchRemoteConfigAction(this@NotificationScheduler).fetch().getOrThrow()
            }
        }
    }

    /**
     * Rebuilds the same component, action and request code as scheduleWishAlarm, because
     * AlarmManager.cancel only removes an alarm whose PendingIntent matches; the notification with
     * id 102 is also removed.
     */
    fun cancelWishNotification() {
        val intent = Intent(application, WishBroadcastReceiver::class.java).apply {
            action = "com.privovio.WuCaiShen.action.WISH"
        }
        val requestCode = 102
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getAlarmManager(application)
        alarmManager.cancel(pendingIntent)
        getNotificationManager(application).cancel(requestCode)
    }

    /**
     * Returns success without doing anything when wishes are disabled; exceptions thrown inside
     * the onSuccess or onFailure blocks, for example while scheduling, are caught by runCatching
     * and returned as a failure.
     */
    suspend fun updateWishNotification(token: String, hasChangeLocale: Boolean): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                val isEnableWish = preferences.isEnableWish()
                if (isEnableWish) {
                    // The first fetch stores the new limit without any condition; a failure is
                    // only logged, and the method continues.
                    val result = repository.fetchWishLimitation(token)
                    result.onSuccess { wishLimitsLymitation ->
                        preferences.setWishInterval(wishLimitsLymitation.wishTimeLimit.toLong())
                    }.onFailure { throwable ->
                        Timber.e(throwable.message.orEmpty())
                    }
                    // Taken before the second fetch and used as the baseline for both branches
                    // below.
                    val oldWishInterval = wishSetting.getWishTimeInterval()
                    val fetchWishLimitationResult = repository.fetchWishLimitation(token)
                    fetchWishLimitationResult.onSuccess { wishLimitation ->
                        if (wishLimitation.wishTimeLimit.toLong() != oldWishInterval) {
                            val wishTimeInterval = wishLimitation.wishTimeLimit.toLong()
                            preferences.setWishInterval(wishTimeInterval)
                            scheduleWishAlarm(triggerAt = preferences.getFetchWishTime())
                        }
                        //如果語言有修改或者願望次數離本次搜籤秒數有變動要更新notification
                        if (preferences.getFetchWishTime() != oldWishInterval || hasChangeLocale) {
                            // Cancelling first removes the notification already on screen as well
                            // as the pending alarm; setting the alarm with the same PendingIntent
                            // would replace the old alarm in any case.
                            cancelWishNotification()
                            scheduleWishAlarm(triggerAt = preferences.getFetchWishTime())
                        }
                    }.onFailure { error ->
                        //如果願望次數離本次搜籤秒數有變動要更新notification
                        if (preferences.getFetchWishTime() != oldWishInterval || hasChangeLocale) {
                            // Runs the same check when the fetch fails, so a locale change still
                            // reschedules from the stored fetch time without network data.
                            cancelWishNotification()
                            scheduleWishAlarm(triggerAt = preferences.getFetchWishTime())
                        }
                        Timber.e(error.message.orEmpty())
                    }
                }
            }
        }

    /**
     * triggerAt is a base time in epoch milliseconds; the alarm fires one wish interval later, or
     * at the end of the prohibited window if that moment falls inside it.
     */
    suspend fun scheduleWishAlarm(triggerAt: Long) {
        val intent = Intent(application, WishBroadcastReceiver::class.java).apply {
            action = "com.privovio.WuCaiShen.action.WISH"
        }
        val requestCode = 102
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getAlarmManager(application)

        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = triggerAt + wishSetting.getWishTimeInterval()
        }
        val prohibitTime: ProhibitTime = wishSetting.getProhibitTime()

        // Minute of the day, from 0 to 1439: 03:15 gives 3*60+15 = 195.
        val triggerMinute =
            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        val prohibitDuration = prohibitTime.end - prohibitTime.start
        // The window is [start, end) in minutes of the day, and a window with start after end
        // never matches here. Example: with start 0 and end 420, a 03:15 trigger moves to 07:00 on
        // the same date, and its seconds stay unchanged.
        if (triggerMinute >= prohibitTime.start && triggerMinute < prohibitTime.end) {
            val newHour = (prohibitTime.end / 60).toInt()
            val newMinute = (prohibitTime.end % 60).toInt()
            calendar.set(Calendar.HOUR_OF_DAY, newHour)
            calendar.set(Calendar.MINUTE, newMinute)
        }
        Timber.d(
            "Wish Notification Time:${
                SimpleDateFormat(
                    "yyyy/MM/dd hh:mm:ss",
                    Locale.getDefault()
                ).format(calendar.time)
            }"
        )
        // RTC_WAKEUP wakes the device at this wall-clock time; set is inexact, so the system may
        // deliver the alarm later.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }

    /**
     * Follows the same steps as scheduleWishAlarm, but uses the votive interval and the votive
     * prohibited window.
     */
    suspend fun scheduleVotiveAlarm(triggerAt: Long, scope: Scope2) {
        val intent = Intent(application, VotiveBroadcastReceiver::class.java).apply {
            // The action takes part in PendingIntent matching, so the MINE and others alarms under
            // request code 101 are separate and neither one replaces the other.
            action = if (scope == Scope2.MINE) {
                "com.privovio.WuCaiShen.action.MY_VOTIVE"
            } else {
                "com.privovio.WuCaiShen.action.OTHERS_VOTIVE"
            }
        }
        val requestCode = 101
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getAlarmManager(application)

        val calendar: Calendar = Calendar.getInstance().apply {
            timeInMillis = triggerAt + votiveSetting.getVotiveTimeInterval()
        }
        val prohibitTime: ProhibitTime = votiveSetting.getProhibitTime()

        val triggerMinute =
            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        val prohibitDuration = prohibitTime.end - prohibitTime.start
        if (triggerMinute >= prohibitTime.start && triggerMinute < prohibitTime.end) {
            val newHour = (prohibitTime.end / 60).toInt()
            val newMinute = (prohibitTime.end % 60).toInt()
            calendar.set(Calendar.HOUR_OF_DAY, newHour)
            calendar.set(Calendar.MINUTE, newMinute)
        }
        Timber.d(
            "Votive Notification Time:${
                SimpleDateFormat(
                    "yyyy/MM/dd hh:mm:ss",
                    Locale.getDefault()
                ).format(calendar.time)
            }"
        )
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }
}
