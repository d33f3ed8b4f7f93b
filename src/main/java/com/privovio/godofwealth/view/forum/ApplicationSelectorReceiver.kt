/*
 * Handles the broadcast sent after the user picks a target app in a chooser, and records that
 * choice in the "local_sp" preferences. For each extras entry that holds a ComponentName, it looks
 * up the app's label. If the label is non-empty, the "tag" extra decides which flags and which
 * month-day stamp to write, and which events to log. The receiver unregisters itself on every
 * path, so each registration handles at most one broadcast.
 */
package com.privovio.godofwealth.view.forum

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.content.edit
import com.privovio.godofwealth.model.userlog.UserLogger
import logging.AppLogger
import app.prefs2.SeekExplainStore
import app.event2.EventNames as SeekLogEvent
import app.prayer.AppEvent as ShareLogEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ApplicationSelectorReceiver : BroadcastReceiver() {
    @SuppressLint("SimpleDateFormat")
    override fun onReceive(context: Context, intent: Intent) {
        val prefs = context.getSharedPreferences("local_sp", Context.MODE_PRIVATE)
        val store = SeekExplainStore(prefs)

        // Bundle.getInt returns 0 for a missing key, so tag is null only when there are no extras;
        // a missing tag matches none of the branches below.
        val tag: Int? = intent.extras?.getInt("tag")

        // With no extras there is nothing to record, so the receiver only unregisters itself.
        intent.extras ?: return context.unregisterReceiver(this)
        intent.extras?.keySet()?.forEach { key ->
            try {
                // Every extras key is tried, including "tag". Its Int value fails this cast, and
                // the outer catch skips that entry.
                val app = intent.extras!![key] as ComponentName?

                /*get ApplicationName*/

                val pm: PackageManager = context.packageManager
                val appInfo: ApplicationInfo =
                    pm.getApplicationInfo(app!!.packageName, PackageManager.GET_META_DATA)
                val applicationName = pm.getApplicationLabel(appInfo) as String
                if (applicationName.isNotEmpty()) {
                    // Month and day as four digits with no year, so this only compares equal to a
                    // stamp written on the same calendar day.
                    val lastDidShareSeekContentDateTime =
                        SimpleDateFormat("MMdd", Locale.TAIWAN).format(
                            (Calendar.getInstance(Locale.TAIWAN).clone() as Calendar).time
                        ) // 當天的 Date

                    // Each edit block applies on its own, so the boolean and the stamp are two
                    // separate writes.
                    store.prefs.apply {
                        if (tag != null && tag == 10089) { // 求弗
                            edit {
                                putBoolean("has_shared_seek", true) // 這次有分享過了
                            }

                            edit {
                                putString(
                                    "last_share_seek_content_time",
                                    lastDidShareSeekContentDateTime
                                ) // 當天的 Date
                            }

                            UserLogger.logEvent(SeekLogEvent(25))
                        }

                        if (tag != null && tag == 10077) { // 解鎖今日運勢
                            edit {
                                putBoolean(
                                    "is_fortune_unlock_today",
                                    true
                                ) // 這次有分享過了
                            }

                            // The tomorrow branch below writes this same key, so both unlocks
                            // share one stamp.
                            edit {
                                putString(
                                    "last_fortune_unlock_time",
                                    lastDidShareSeekContentDateTime
                                ) // 當天的 Date
                            }

                            UserLogger.logEvent(ShareLogEvent(10))
                        }

                        if (tag != null && tag == 10078) { // 解鎖明日運勢
                            edit {
                                putBoolean(
                                    "is_fortune_unlock_tomorrow",
                                    true
                                ) // 這次有分享過了
                            }

                            edit {
                                putString(
                                    "last_fortune_unlock_time",
                                    lastDidShareSeekContentDateTime
                                ) // 當天的 Date
                            }

                            UserLogger.logEvent(ShareLogEvent(10))
                        }

                        // Logged for every selection with a non-empty label, whatever the tag is.
                        UserLogger.logEvent(ShareLogEvent(22))
                    }
                }

                try {
                    AppLogger.debug("ApplicationName : $applicationName")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached after the loop even when entries failed, because every failure is caught inside
        // the loop.
        context.unregisterReceiver(this)
    }
}
