package com.privovio.godofwealth.view.worship.wish

import alert.AlertBuilder
import com.privovio.WuCaiShen.R

class FindWishAlertBuilder(
    private val activity: WishActivity
) : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        val str = activity.getString(R.string.find_wish)
        // The only button sends the user to login.
        alert.addButton(str, LoginRedirectClickListener(activity))
    }
}
