package com.privovio.godofwealth.view.billing.pay

import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks

class ReconnectAlertBuilder(private val fragment: DonateFullscreenDialogFragment) : (en.b) -> Unit {
    override fun invoke(builder: en.b) {
        // Confirm is the neutral button and reruns the purchase query. The other two buttons run
        // the close callback or open customer service.
        builder.b(R.string.close, ActionCallbacks.closeCallback)
        val reconnect = ReconnectClickHandler(fragment)
        builder.a.setNeutralButton(R.string.confirm) { dialog, _ -> reconnect(dialog) }
        builder.a(
            R.string.connect_custom_service,
            ContactServiceClickHandler(fragment)
        )
    }
}
