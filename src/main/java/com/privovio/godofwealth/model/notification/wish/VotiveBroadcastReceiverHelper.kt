/*
 * Turns a votive reminder broadcast into a notification that opens WishActivity. onReceive picks a
 * branch by the intent action defined in VotiveBroadcastReceiver. Each branch logs an analytics
 * event tagged with a Scope2 value, builds a back-stack PendingIntent carrying that scope, styles
 * the notification through the injected NotificationHelper and posts it under that branch's fixed
 * id. A null context or any other action does nothing.
 */
package com.privovio.godofwealth.model.notification.wish

import analytics.AnalyticsEvent
import android.Manifest
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.notification.NotificationHelper
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.wish.WishActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import section.Scope2
import app.event2.EventNames

class VotiveBroadcastReceiverHelper : KoinComponent {

    /**
     * Resolved from Koin on first use, so a NotificationHelper definition must be registered
     * before a broadcast arrives.
     */
    private val notificationHelper by inject<NotificationHelper>()

    fun onReceive(
        context: Context?,
        intent: Intent?
    ) {

        if (context == null) {
            return
        }

        // A null intent gives a null action, which, like an unknown action, matches no branch.
        when (intent?.action) {
            VotiveBroadcastReceiver.ACTION_MY_VOTIVE -> {

                // Both branches log the same event type, and only the Scope2 parameter, MINE here
                // and FRIEND below, tells them apart.
                val trackingEvent: AnalyticsEvent = EventNames(29)
                trackingEvent.setParameters(Scope2.MINE)
                UserLogger.logEvent(trackingEvent)

                // votive_type holds the enum ordinal, so the receiving screen must map it back by
                // position, and reordering Scope2 changes the number sent.
                val resultIntent = Intent(context, WishActivity::class.java).putExtra("is_come_from_votive_notification", true).putExtra("votive_type", Scope2.MINE.ordinal)
                // The parent stack means Back from the wish screen returns into the app, not to
                // the launcher.
                val pendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(resultIntent)
                    // FLAG_IMMUTABLE is required from API 31 on. The notification id is the
                    // request code, so each reminder keeps its own PendingIntent and extras.
                    getPendingIntent(VotiveBroadcastReceiver.MY_VOTIVE_NOTIFICATION_ID, PendingIntent.FLAG_IMMUTABLE)
                }

                // getStyle0 returns a builder, so the content intent is attached before build, and
                // the body string is shared with the friend branch.
                val builder = notificationHelper.getStyle0(
                    title = context.getString(R.string.my_votive_notification_title),
                    body = context.getString(R.string.votive_notification_body)
                ).setContentIntent(pendingIntent)

                val notification = builder.build()

                val notificationManager = NotificationManagerCompat.from(context)

                // S_V2 is API 32, so this check runs from API 33 on, where posting needs the
                // runtime POST_NOTIFICATIONS grant; without it the method returns after the event
                // has already been logged.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) return
                }

                // A fixed id means a newer reminder replaces the one still on screen instead of
                // adding a second.
                notificationManager.notify(
                    VotiveBroadcastReceiver.MY_VOTIVE_NOTIFICATION_ID,
                    notification
                )

            }

            // Same steps with FRIEND scope, the others title and id 104, so both votive reminders
            // can be shown at once.
            VotiveBroadcastReceiver.ACTION_OTHERS_VOTIVE -> {

                val trackingEvent: AnalyticsEvent = EventNames(29)
                trackingEvent.setParameters(Scope2.FRIEND)
                UserLogger.logEvent(trackingEvent)
                val resultIntent = Intent(context, WishActivity::class.java).putExtra("is_come_from_votive_notification", true).putExtra("votive_type", Scope2.FRIEND.ordinal)
                val pendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(resultIntent)
                    getPendingIntent(VotiveBroadcastReceiver.OTHERS_VOTIVE_NOTIFICATION_ID, PendingIntent.FLAG_IMMUTABLE)
                }

                val notification = notificationHelper.getStyle0(
                    title = context.getString(R.string.others_votive_notification_title),
                    body = context.getString(R.string.votive_notification_body)
                ).setContentIntent(pendingIntent).build()


                NotificationManagerCompat.from(context)
                    .notify(
                        VotiveBroadcastReceiver.OTHERS_VOTIVE_NOTIFICATION_ID,
                        notification
                    )
            }
        }
    }
}
