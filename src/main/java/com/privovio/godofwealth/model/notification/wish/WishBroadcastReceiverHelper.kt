/*
 * Turns the wish broadcast into a notification that opens WishActivity with
 * is_come_from_wish_notification set. It logs a NonWishBroadcast event, builds a back-stack
 * PendingIntent, styles the notification through the injected NotificationHelper and posts it once
 * the permission check passes.
 */
package com.privovio.godofwealth.model.notification.wish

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

class WishBroadcastReceiverHelper : KoinComponent {

    private val notificationHelper by inject<NotificationHelper>()

    fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // A null intent or a missing action ends here, before the context is checked.
        val action = intent?.action ?: return
        if (action != WishBroadcastReceiver.ACTION_WISH) {
            return
        }

        if (context == null) {
            return
        }

        // 許願池廣播推播
        UserLogger.logEvent(NonWishBroadcast())
        // No votive_type extra is added, unlike the votive reminders that open this same activity.
        val resultIntent = Intent(context, WishActivity::class.java).apply {
            putExtra("is_come_from_wish_notification", true)
        }
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(resultIntent)
            // The notification id as request code: the votive reminders' PendingIntents open the
            // same WishActivity with other extras.
            getPendingIntent(WishBroadcastReceiver.WISH_NOTIFICATION_ID, PendingIntent.FLAG_IMMUTABLE)
        }

        val notification = notificationHelper.getStyle0(
            title = context.getString(R.string.wish_notification_title),
            body = context.getString(R.string.wish_notification_body)
        ).setContentIntent(pendingIntent)
            .build()

        val notificationManager = NotificationManagerCompat.from(context)

        // From API 33 on, a missing POST_NOTIFICATIONS grant skips posting with no error, and the
        // analytics event has already been logged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                return
        }
        // Id 102 differs from the votive ids 101 and 104, so this replaces only an earlier wish
        // notification, never a votive reminder.
        notificationManager.notify(WishBroadcastReceiver.WISH_NOTIFICATION_ID, notification)
    }
}
