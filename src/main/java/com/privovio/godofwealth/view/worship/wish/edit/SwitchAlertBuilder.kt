/*
 * Configures MyWishEditDialog's login prompt: agreeing runs SwitchConfirmAction and declining goes
 * to EditWishMapper.myNotAgree. Unlike the send alerts, it stays cancelable.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

class SwitchAlertBuilder(private val dialog: MyWishEditDialog): (AlertDialog.Builder) -> Unit {
    override fun invoke(p1: AlertDialog.Builder) {
        p1.run {
            setPositiveButton(R.string.agree) { d, _ -> SwitchConfirmAction(dialog)(d) }
            setNegativeButton(R.string.not_agree) { d, _ -> EditWishMapper.myNotAgree(d) }
        }
    }
}
