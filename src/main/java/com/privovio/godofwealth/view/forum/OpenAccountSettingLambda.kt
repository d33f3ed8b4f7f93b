/*
 * Logs the wish event for the account section, then opens the billing screen from the host
 * activity for a result with request code 107.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import kotlin.jvm.internal.Lambda
import section.Section

class OpenAccountSettingLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        UserLogger.logWishEvent(Section.ACCOUNT)

        BillingPayHelper.createIntent(
                fragment.requireContext(),
                null
        ).let { intent ->
            fragment.activity?.startActivityForResult(
                    intent,
                    107
            )
        }
    }
}
