/*
 * Turns each PayState from the purchase flow into UI on the fragment. loading shows a
 * no_goods_can_buy dialog whose confirm button dismisses the fragment. initial shows a short
 * purchase_error toast, and idle completes the purchase.
 */
package com.privovio.godofwealth.view.billing.pay

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.analytics.AnalyticsEventName
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger

/**
 * Handle different [PayState]
 */
class PurchaseStateHandler(private val fragment: DonateFullscreenDialogFragment) :
    (PayState) -> Unit {
    override fun invoke(state: PayState) {
        when (state) {
            PayStateKind.loading -> {
                AlertDialog.Builder(fragment.requireActivity()).setMessage(R.string.no_goods_can_buy)
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        fragment.dismiss()
                    }.show()
            }
            PayStateKind.initial -> {
                Toast.makeText(fragment.requireActivity(), R.string.purchase_error, Toast.LENGTH_SHORT)
                    .show()
            }
            PayStateKind.idle -> {
                // Logs an analytics event tagged with fragment.logPage before any UI change.
                val purchaseEvent = AnalyticsEventName(3)
                purchaseEvent.setParameters(fragment.logPage)
                UserLogger.logEvent(purchaseEvent)
                // dialogFactory is nullable; when it is unset, only the success toast and
                // dismissal follow.
                fragment.dialogFactory?.invoke()
                Toast.makeText(fragment.requireActivity(), R.string.purchase_success, Toast.LENGTH_SHORT).show()
                fragment.dismiss()
            }
            // for else to be exhaustive
            else -> {}
        }
    }
}
