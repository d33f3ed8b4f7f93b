package com.privovio.godofwealth.view.billing.pay

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import kotlin.jvm.internal.k_2

/**
 * Observe payment state
 */
class PaymentStateObserver(private val fragment: DonateFullscreenDialogFragment) :
    (LampOptionBase) -> Unit {
    override fun invoke(lampBase: LampOptionBase) {
        // Other LampOptionBase values fall through with no effect, since the when has no else.
        when (lampBase) {
            LampOption.DEFAULT -> k_2.G(fragment, false, 3)
            LampOption.ALTERNATE -> k_2.M(fragment)
        }
    }
}
