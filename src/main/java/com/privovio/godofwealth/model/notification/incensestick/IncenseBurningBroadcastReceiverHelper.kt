/*
 * Turns a broadcast carrying the burning action into a notification that opens the incense stick
 * screen. It ignores other actions and builds a back-stack pending intent to the activity. The
 * notification is styled by the injected notification helper and is posted only when the
 * notification permission allows it.
 */
package com.privovio.godofwealth.model.notification.incensestick

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.notification.NotificationHelper
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IncenseBurningBroadcastReceiverHelper : KoinComponent {

    fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // Any other action returns here, so nothing is posted.
        if (intent.action != IncenseBurningBroadcastReceiver.ACTION_BURNING) return

        val resultIntent =
            Intent(context, IncenseStickActivity::class.java)
                .apply {
                    putExtra("is_come_from_notification", true)
                }
        // The parent stack makes Back from the activity go to its declared parent, and
        // FLAG_IMMUTABLE stops the wrapped intent from being changed.
        val resultPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(resultIntent)
            getPendingIntent(
                1,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        val notification: Notification = notificationHelper.getStyle0(
            context.getString(R.string.incense_stick_notification_message),
            context.getString(R.string.incense_burning_notification_message)
        )
            .setContentIntent(resultPendingIntent)
            .build()
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // Above API 32, posting needs POST_NOTIFICATIONS to be granted at runtime, and without it
        // the method returns silently.
        if (
            Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            // The id is fixed at 100, so each new post replaces the previous one.
            notificationManager.notify(100, notification)
        }
    }

    private val notificationHelper: NotificationHelper by inject()
}
