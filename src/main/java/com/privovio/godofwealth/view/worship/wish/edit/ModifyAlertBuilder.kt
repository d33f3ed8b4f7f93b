/*
 * Configures a confirm-or-modify alert for OthersWishEditDialog: OK sends the captured content
 * through SendWishAction, and the modify button goes to EditWishMapper.othersDoModification.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

class ModifyAlertBuilder(private val dialog: OthersWishEditDialog, private val content: String): (AlertDialog.Builder) -> Unit {
    override fun invoke(p1: AlertDialog.Builder) {
        p1.run {
            // Back press and outside touches don't close it, so the user has to pick one of the
            // two buttons.
            setCancelable(false)
            setPositiveButton(R.string.ok_de) { d, _ -> SendWishAction(dialog, content)(d) }
            setNegativeButton(R.string.do_modification) { d, _ -> EditWishMapper.othersDoModification(d) }
        }
    }
}
