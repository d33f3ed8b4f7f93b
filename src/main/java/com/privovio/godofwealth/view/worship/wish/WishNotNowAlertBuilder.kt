package com.privovio.godofwealth.view.worship.wish

import alert.AlertBuilder
import alert.IndexedClickListener
import com.privovio.WuCaiShen.R

class WishNotNowAlertBuilder(
    private val activity: WishActivity
) : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        val msg1 = activity.getString(R.string.not_now)
        // Dismissing through this button submits the wish.
        alert.addButton(msg1, DismissWishDialogListener(activity))

        val msg2 = activity.getString(R.string.go_to_forum)
        val listener = ForumRedirectClickListener(activity)
        val listener2 = IndexedClickListener(0, listener)
        // The forum option is set as the negative button on the underlying builder, wrapped with
        // index 0.
        alert.builder.setNegativeButton(msg2, listener2)
    }
}
