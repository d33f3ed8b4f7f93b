package com.privovio.godofwealth.view.billing.pay

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import kotlin.jvm.internal.k_2

/**
 * Handle payment state
 */
class PaymentStateHandler(private val fragment: DonateFullscreenDialogFragment) :
    (LampOptionBase) -> Unit {
    /**
     * Same mapping as PaymentStateObserver; values other than DEFAULT and ALTERNATE do nothing.
     */
    override fun invoke(message: LampOptionBase) {
        when (message) {
            LampOption.DEFAULT -> k_2.G(fragment, false, 3)
            LampOption.ALTERNATE -> k_2.M(fragment)
        }
    }
}
