/*
 * Stores the switch's checked state in editViewModel.showMyWishData. It then logs WishEvent(8) and
 * opens login for a result, the same event and request code 100 that LoginAgreeAction uses.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import app.launcher.LauncherUtils
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.google.android.material.switchmaterial.SwitchMaterial
import app.wish.WishEvent

class SwitchConfirmAction(private val dialog: MyWishEditDialog): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(dialog.editViewModel) {
            // binding!! throws if the binding is gone, and the cast throws unless wishSwitchView
            // is a SwitchMaterial.
            showMyWishData.value = (dialog.binding!!.wishSwitchView as SwitchMaterial).isChecked
        }
        UserLogger.logEvent(WishEvent(8))
        dialog.startActivityForResult(LauncherUtils.createLoginIntent(dialog.requireActivity(), LoginSuccess()), 100)
    }
}
