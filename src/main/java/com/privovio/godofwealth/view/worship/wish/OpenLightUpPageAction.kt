/*
 * Action that opens the light-up screen with a LightUpBundle tagged LogPage.Wish, starting it from
 * the billing dialog fragment rather than from the activity.
 */
package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.billing.BillingDialogFragment
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.LightUpBundle

class OpenLightUpPageAction(
    private val activity: WishActivity,
    private val billingDialog: BillingDialogFragment
) : () -> Unit {

    override fun invoke() {
        val intent = MainIntents.createLightUpIntent(activity, LightUpBundle(false, LogPage.Wish))
        // Fragment.startActivity requires the billing dialog to be attached to a host, otherwise
        // it throws IllegalStateException.
        billingDialog.startActivity(intent)
    }
}
