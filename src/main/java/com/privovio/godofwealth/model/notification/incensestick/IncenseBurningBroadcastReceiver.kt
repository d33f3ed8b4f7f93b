/*
 * Receives broadcasts and passes each one, with its context and intent, to a helper that is built
 * lazily on the first delivery and reused afterwards.
 */
package com.privovio.godofwealth.model.notification.incensestick

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent

class IncenseBurningBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    override fun onReceive(context: Context, intent: Intent) {
        helper.onReceive(context, intent)
    }

    private val helper: IncenseBurningBroadcastReceiverHelper by lazy {
        IncenseBurningBroadcastReceiverHelper()
    }

    companion object {
        /**
         * Action string that the helper requires before it posts anything.
         */
        const val ACTION_BURNING = "com.privovio.WuCaiShen.action.BURNING"
    }
}
