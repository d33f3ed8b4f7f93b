/*
 * Configures the login prompt for OthersWishEditDialog: agreeing runs LoginAgreeAction with the
 * clicked dialog interface, and declining hands that interface to EditWishMapper.othersNotAgree.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R

/**
 * Adds the buttons to the alert being built.
 */
class LoginAlertBuilder(private val dialog: OthersWishEditDialog): (AlertDialog.Builder) -> Unit {
    override fun invoke(p1: AlertDialog.Builder) {
        p1.run {
            setPositiveButton(R.string.agree) { d, _ -> LoginAgreeAction(dialog)(d) }
            setNegativeButton(R.string.not_agree) { d, _ -> EditWishMapper.othersNotAgree(d) }
        }
    }
}
