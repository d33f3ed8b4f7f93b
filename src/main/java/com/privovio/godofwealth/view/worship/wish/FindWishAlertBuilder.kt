/*
 * Adds one positive button, labelled from R.string.find_wish, to an AlertDialog builder, for use
 * with Builder.also.
 */
package com.privovio.godofwealth.view.worship.wish

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

class FindWishAlertBuilder(
    private val activity: WishActivity
) : (AlertDialog.Builder) -> Unit {

    override fun invoke(alert: AlertDialog.Builder) {
        val str = activity.getString(R.string.find_wish)
        // Each click builds a fresh LoginRedirectClickListener and runs it on the clicked dialog.
        alert.setPositiveButton(str) { dialog, _ -> LoginRedirectClickListener(activity)(dialog) }
    }
}
