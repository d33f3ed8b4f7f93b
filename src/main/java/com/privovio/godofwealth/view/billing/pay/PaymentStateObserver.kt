/*
 * Maps a LampOptionBase to the activity's loading indicator. DEFAULT shows it with an empty
 * message, ALTERNATE hides it, and any other value is ignored. The cast throws if the host is not
 * an AppCompatActivity.
 */
package com.privovio.godofwealth.view.billing.pay

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils

/**
 * Observe payment state
 */
class PaymentStateObserver(private val fragment: DonateFullscreenDialogFragment) :
    (LampOptionBase) -> Unit {
    override fun invoke(lampBase: LampOptionBase) {
        when (lampBase) {
            LampOption.DEFAULT -> ViewUtils.showLoading(fragment.requireActivity() as AppCompatActivity, false, "")
            LampOption.ALTERNATE -> ViewUtils.hideLoading(fragment.requireActivity() as AppCompatActivity)
        }
    }
}
