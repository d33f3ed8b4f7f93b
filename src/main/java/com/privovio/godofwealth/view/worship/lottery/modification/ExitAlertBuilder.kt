/*
 * Fills in the alert for leaving the modification screen: confirming pops the parent fragment
 * manager's back stack without saving anything, and cancel just dismisses.
 */
package com.privovio.godofwealth.view.worship.lottery.modification

import com.privovio.WuCaiShen.R
import alert.AlertBuilder

internal class ExitAlertBuilder(private val fragment: ModificationFragment) : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        with(alert) {
            positiveButton(R.string.confirm_message) {
                fragment.parentFragmentManager.popBackStack()
            }
            negativeButton(R.string.cancel_message) {
                it.dismiss()
            }
        }
    }
}
