/*
 * Entry point for the votive reminder broadcasts, which hands each one to
 * VotiveBroadcastReceiverHelper. The companion's action strings choose the helper's branch, and
 * each id is used both as the notification id and as the PendingIntent request code.
 */
package com.privovio.godofwealth.model.notification.wish

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent

class VotiveBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    companion object {
        const val MY_VOTIVE_NOTIFICATION_ID = 101
        const val OTHERS_VOTIVE_NOTIFICATION_ID = 104

        const val ACTION_MY_VOTIVE = "com.privovio.WuCaiShen.action.MY_VOTIVE"
        const val ACTION_OTHERS_VOTIVE = "com.privovio.WuCaiShen.action.OTHERS_VOTIVE"
    }

    private val helper by lazy { VotiveBroadcastReceiverHelper() }

    override fun onReceive(context: Context?, intent: Intent?) {
        helper.onReceive(context, intent)
    }
}
