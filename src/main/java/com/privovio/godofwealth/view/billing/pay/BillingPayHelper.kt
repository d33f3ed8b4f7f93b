package com.privovio.godofwealth.view.billing.pay

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import app.callback.ActivityHost
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.privovio.loginlibrary.module.sms.SmsMessageConsentReceiver
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import com.privovio.godofwealth.view.worship.wish.WishActivity
import java.lang.ref.WeakReference
import section.Scope2

/**
 * Intents of the pages a screen opens to pay.
 */
object BillingPayHelper {
    /**
     * The account page, where a member donates; source (the "open_type" extra) names the screen
     * that asked, for the pay dialog's log.
     */
    @JvmStatic
    fun createIntent(context: Context, source: String?): Intent =
        SettingRootActivity.createIntent(context, null).putExtra("open_type", source)

    /**
     * The wish page of a votive notification: the member's own wishes (MINE) or a friend's
     * (FRIEND), under the "wish_type" extra.
     */
    @JvmStatic
    fun createIntent(context: Context, wishType: Scope2): Intent =
        Intent(context, WishActivity::class.java).putExtra("wish_type", wishType)

    /**
     * Registers a receiver of the SMS User Consent broadcast on the host; the consent intent it
     * brings is started through the host (ActivityHost.startIntent).
     */
    @JvmStatic
    fun registerSmsConsentReceiver(host: ActivityHost): SmsMessageConsentReceiver {
        val receiver = SmsMessageConsentReceiver()
        receiver.listenerRef = WeakReference(host)
        host.activity.registerReceiver(
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
        return receiver
    }

    @JvmStatic
    fun unregisterSmsConsentReceiver(receiver: SmsMessageConsentReceiver, context: Context) {
        receiver.listenerRef = null
        context.unregisterReceiver(receiver)
    }

    /**
     * Starts listening (up to five minutes) for one SMS with a code, from any sender; the receiver
     * above then asks the member's consent to read it.
     */
    @JvmStatic
    fun startSmsListening(activity: AppCompatActivity) {
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
    }

    /**
     * The answer of the consent screen: when the member allowed it, the SMS text is read and its
     * code (the first run of four or more digits) handed on.
     */
    @JvmStatic
    fun handleSmsConsentResult(result: ActivityResult, onCode: (String) -> Unit) {
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        Regex("\\d{4,}").find(message)?.let { onCode(it.value) }
    }

    @JvmStatic
    fun startSmsRetriever(host: ActivityHost) {
        startSmsListening(host.activity)
    }
}
