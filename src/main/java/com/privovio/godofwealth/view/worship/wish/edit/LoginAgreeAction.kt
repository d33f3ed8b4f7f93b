/*
 * Runs when the user agrees to log in from OthersWishEditDialog: it logs WishEvent(8) first, then
 * starts the login screen for a result.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import app.launcher.LauncherUtils
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.wish.WishEvent

class LoginAgreeAction(private val dialog: OthersWishEditDialog): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        UserLogger.logEvent(WishEvent(8))
        // Started through the fragment, so the result comes back to this dialog under request code
        // 100.
        dialog.startActivityForResult(LauncherUtils.createLoginIntent(dialog.requireActivity(), LoginSuccess()), 100)
    }
}
