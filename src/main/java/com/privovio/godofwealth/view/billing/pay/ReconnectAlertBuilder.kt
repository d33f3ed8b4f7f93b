/*
 * Fills an alert dialog builder with three buttons: close, confirm (which reruns the purchase
 * query) and a button that opens the contact page.
 */
package com.privovio.godofwealth.view.billing.pay

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks

class ReconnectAlertBuilder(private val fragment: DonateFullscreenDialogFragment) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setPositiveButton(R.string.close) { dialog, _ -> ActionCallbacks.callback3(dialog) }
        // The reconnect handler is created once per builder, but a new contact handler is created
        // on each click.
        val reconnect = ReconnectClickHandler(fragment)
        builder.setNeutralButton(R.string.confirm) { dialog, _ -> reconnect(dialog) }
        builder.setNegativeButton(
            R.string.connect_custom_service
        ) { dialog, _ -> ContactServiceClickHandler(fragment)(dialog) }
    }
}
