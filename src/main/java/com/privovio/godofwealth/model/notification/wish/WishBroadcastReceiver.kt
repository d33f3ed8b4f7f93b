/*
 * Receives the wish broadcast and passes context and intent to a lazily created
 * WishBroadcastReceiverHelper, which filters on ACTION_WISH and posts under WISH_NOTIFICATION_ID.
 */
package com.privovio.godofwealth.model.notification.wish

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent

class WishBroadcastReceiver : BroadcastReceiver() , KoinComponent{

    companion object {
        const val WISH_NOTIFICATION_ID = 102
        const val ACTION_WISH = "com.privovio.WuCaiShen.action.WISH"
    }

    private val helper by lazy { WishBroadcastReceiverHelper() }

    override fun onReceive(context: Context?, intent: Intent?) {
        helper.onReceive(context, intent)
    }
}
