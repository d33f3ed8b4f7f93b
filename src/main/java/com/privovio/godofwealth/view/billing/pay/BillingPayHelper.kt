package com.privovio.godofwealth.view.billing.pay

import android.content.Context
import android.content.Intent
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import com.privovio.godofwealth.view.worship.wish.WishActivity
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
}
