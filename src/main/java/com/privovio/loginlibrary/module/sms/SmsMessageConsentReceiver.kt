/*
 * Handles the SMS Retriever broadcast and, on a SUCCESS status, hands the consent intent from the
 * extras to the ActivityHost in listenerRef to start. Other actions, missing extras or status, and
 * other status codes are ignored.
 */
package com.privovio.loginlibrary.module.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callback.ActivityHost
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.lang.ref.WeakReference

class SmsMessageConsentReceiver : BroadcastReceiver() {
    /**
     * Volatile makes a newly set host visible to onReceive across threads. The weak reference lets
     * a released host be collected, after which get() returns null and the intent is dropped.
     */
    @Volatile
    var listenerRef: WeakReference<ActivityHost>? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return

        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras[SmsRetriever.EXTRA_STATUS] as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // Get consent intent
                val consentIntent: Intent? = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                try {
                    val activity = listenerRef?.get()
                    if (consentIntent != null && activity != null) {
                        activity.startIntent(consentIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
