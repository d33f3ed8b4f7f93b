/*
 * Receives broadcasts and hands each one to a helper created on first use; the companion holds the
 * action string and notification ID that the helper checks and posts under.
 */
package com.privovio.godofwealth.model.notification.lightup

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent

/**
 * 點亮廣播接收器封裝
 */
class LightUpBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    companion object {
        const val ACTION_LIGHT_UP = "com.privovio.WuCaiShen.action.LIGHT_UP"
        /**
         * A fixed ID, so each new post replaces the earlier light-up notification.
         */
        const val LIGHT_UP_NOTIFICATION_ID = 103
    }

    private val helper: LightUpBroadcastReceiverHelper by lazy { LightUpBroadcastReceiverHelper() }

    override fun onReceive(context: Context, intent: Intent) {
        helper.onReceive(context, intent)
    }
}
