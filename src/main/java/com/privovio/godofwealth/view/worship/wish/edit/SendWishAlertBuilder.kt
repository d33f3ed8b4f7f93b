/*
 * Configures MyWishEditDialog's send confirmation: OK runs SendWishWithoutContentAction, and the
 * modify button goes to EditWishMapper.myDoModification.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

class SendWishAlertBuilder(private val dialog: MyWishEditDialog): (AlertDialog.Builder) -> Unit {
    override fun invoke(p1: AlertDialog.Builder) {
        p1.run {
            // Back press and outside touches don't close it, so one of the buttons must be chosen.
            setCancelable(false)
            setPositiveButton(R.string.ok_de) { d, _ -> SendWishWithoutContentAction(dialog)(d) }
            setNegativeButton(R.string.do_modification) { d, _ -> EditWishMapper.myDoModification(d) }
        }
    }
}
