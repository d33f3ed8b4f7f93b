/*
 * Turns a light-up broadcast into a posted notification. It drops other actions and logs an
 * analytics event. It then builds a light-up page intent wrapped with its parent back stack and
 * attaches it to a notification from the injected helper. Finally it posts the notification under
 * a fixed ID when notification permission allows.
 */
package com.privovio.godofwealth.model.notification.lightup

import android.Manifest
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
import com.privovio.godofwealth.model.notification.lightup.LightUpBroadcastReceiver.Companion.ACTION_LIGHT_UP
import com.privovio.godofwealth.model.notification.lightup.LightUpBroadcastReceiver.Companion.LIGHT_UP_NOTIFICATION_ID
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.LightUpBundle
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 點亮廣播接收器實際控制器
 */
class LightUpBroadcastReceiverHelper : KoinComponent {

    private val notificationHelper: NotificationHelper by inject()

    fun onReceive(context: Context, intent: Intent) {
        // Any other action returns here, before the event is logged or anything is built.
        if (intent.action != ACTION_LIGHT_UP) return

        //埋點
        UserLogger.logEvent(
            NonLightBroadcast()
        )

        // 建立點亮頁面的intent
        val lightupIntent = MainIntents.createLightUpIntent(
            context,
            LightUpBundle(
                isShowEditView = false,
                logPage = LogPage.LocalNotification
            )
        )

        // TaskStackBuilder adds the target's parent activities, so pressing back from the opened
        // page goes to its parents; the fixed request code 1 means a later build with an equal
        // intent matches the existing PendingIntent.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(lightupIntent)
            getPendingIntent(1, PendingIntent.FLAG_IMMUTABLE)
        }

        val notification = notificationHelper
            .getStyle0(
                title = context.getString(R.string.light_up_notification_title),
                body = context.getString(R.string.light_up_notification_body)
            )
            .setContentIntent(pendingIntent)
            .build()

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // From API 33, the first level above S_V2, posting needs the POST_NOTIFICATIONS runtime
        // permission; without it the method returns quietly and the notification already built is
        // discarded.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Posting under the fixed ID replaces any light-up notification still showing instead of
        // adding a second one.
        notificationManagerCompat
            .notify(LIGHT_UP_NOTIFICATION_ID, notification)
    }
}
