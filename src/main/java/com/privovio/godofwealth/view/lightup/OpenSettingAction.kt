/*
 * Logs an account-section event, then starts the billing pay screen for request code 107 on the
 * host activity; requireContext throws first if the fragment is detached.
 */
package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import section.Section

class OpenSettingAction(private val fragment: LightUpFragment) : (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        UserLogger.logWishEvent(Section.ACCOUNT)
        val pay = BillingPayHelper.createIntent(fragment.requireContext(), null)
        fragment.activity?.startActivityForResult(pay, 107)
    }
}
