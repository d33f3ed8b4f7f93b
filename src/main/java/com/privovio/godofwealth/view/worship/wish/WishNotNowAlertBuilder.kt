/*
 * Adds two buttons to a wish alert: the "not now" button only submits through
 * DismissWishDialogListener, while the forum button also submits, sets result 1077 and finishes
 * the activity.
 */
package com.privovio.godofwealth.view.worship.wish

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

class WishNotNowAlertBuilder(
    private val activity: WishActivity
) : (AlertDialog.Builder) -> Unit {

    override fun invoke(alert: AlertDialog.Builder) {
        val msg1 = activity.getString(R.string.not_now)
        alert.setPositiveButton(msg1) { dialog, _ -> DismissWishDialogListener(activity)(dialog) }

        val msg2 = activity.getString(R.string.go_to_forum)
        // One forum listener is built per builder call and reused on every click, unlike the
        // dismiss listener, which is created per click.
        val listener = ForumRedirectClickListener(activity)
        // The forum option is set as the negative button.
        alert.setNegativeButton(msg2) { dialog, _ -> listener(dialog) }
    }
}
