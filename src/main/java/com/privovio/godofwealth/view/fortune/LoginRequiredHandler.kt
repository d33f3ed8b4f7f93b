/*
 * Reacts to a Page event by showing the login alert, but only when the event is Page.Login and the
 * view model's save value is true. LoginAlertLambda, built for this fragment, is passed to the
 * builder.
 */
package com.privovio.godofwealth.view.fortune

import alert.AlertDialogBuilder
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.setting.root.Page

class LoginRequiredHandler(private val fragment: FortuneFragment) : (Page) -> Unit {
    override fun invoke(uiEvent: Page) {
        if (uiEvent == Page.Login) {
            if (fragment.fortuneViewModel.save.value == true) {
                AlertDialogBuilder.create(
                    fragment.requireActivity(),
                    R.string.fortune_alert_login_message,
                    null,
                    LoginAlertLambda(fragment)
                )
                    .show()
            }
        }
    }
}
