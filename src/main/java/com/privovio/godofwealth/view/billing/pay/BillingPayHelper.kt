package com.privovio.godofwealth.view.billing.pay

import android.content.Context
import android.content.Intent
import com.privovio.godofwealth.view.setting.root.SettingRootActivity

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
}
