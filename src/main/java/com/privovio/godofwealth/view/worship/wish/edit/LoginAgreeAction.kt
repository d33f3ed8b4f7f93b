package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.wish.WishEvent

/**
 * Registered with R.string.agree in LoginAlertBuilder; logs WishEvent(8) before the call below.
 */
class LoginAgreeAction(private val dialog: OthersWishEditDialog): al.b {
    override fun invoke(p1: Any?) {
        UserLogger.logEvent(WishEvent(8))
        kotlin.jvm.internal.k_2.L(dialog, dialog.requireActivity(), LoginSuccess())
    }
}
