/*
 * Receives push messages and posts a notification that reopens LaunchActivity with the message
 * payload. The data map is first parsed into a payload bundle and then mapped to a target type.
 * NotificationHelper, injected through Koin, does that parsing, mapping and the notification
 * styling. This service wires the intent, the pending intent and the permission check. If either
 * the payload or the target type cannot be derived, no notification is posted.
 */
package com.privovio.godofwealth.service

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.notification.CommonNotification
import com.privovio.godofwealth.model.notification.NotificationBundle
import com.privovio.godofwealth.model.notification.NotificationHelper
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.notify_library.fcm.CMoneyBaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class FcmMessagingService : CMoneyBaseMessagingService() {
    /**
     * Lazy, so the helper is resolved from Koin on first use rather than when the service is
     * constructed.
     */
    private val notificationHelperLazy: Lazy<NotificationHelper> =
        inject<NotificationHelper>()

    override fun handleNotification(
        commonNotification: CommonNotification,
        message: RemoteMessage
    ) {
        val payloadData = message.data

        val payloadBundle = notificationHelperLazy.value.getPayloadFromForeground(payloadData)
        val title = payloadBundle?.title ?: ""
        val messageBody = payloadBundle?.message ?: ""

        if (null != payloadBundle) {
            // A payload that maps to no target type ends handling here, before any intent or
            // notification is built.
            val targetType =
                notificationHelperLazy.value.convertPayloadToTargetType(payloadBundle) ?: return

            // The hash of the current millisecond string serves as both the notify id and the
            // PendingIntent request code. Messages arriving at different moments therefore
            // normally get separate notifications and separate intents instead of replacing each
            // other.
            val notificationId = System.currentTimeMillis().toString().hashCode()

            val bundle = NotificationBundle(
                targetType = targetType,
                payload = payloadBundle
            )

            val intentTemp = Intent(this, LaunchActivity::class.java).apply {
                putExtra("foreground_notification_bundle", bundle)
            }
            // CLEAR_TASK together with NEW_TASK starts LaunchActivity in a fresh task, discarding
            // any existing back stack of the app.
            val intent: Intent = intentTemp.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val pendingIntent = PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val notification = notificationHelperLazy.value.getStyle0(
                title,
                messageBody
            ).setContentIntent(pendingIntent).build()

            NotificationManagerCompat.from(this).apply {
                // 判斷是否要發出通知.
                val deviceLess33 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2
                val canNotify = deviceLess33 || ContextCompat.checkSelfPermission(
                    this@FcmMessagingService,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                if (canNotify) {
                    notify(notificationId, notification)
                }
            }
        }

    }
}
