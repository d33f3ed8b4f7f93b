/*
 * When verification passes, shows the verify alert with its title and message, passing
 * VerifyAlertLambda for the fragment; a false result shows nothing.
 */
package com.privovio.godofwealth.view.fortune

import alert.AlertDialogBuilder
import com.privovio.WuCaiShen.R

class VerifyAlertHandler(private val fragment: FortuneFragment) : (Boolean) -> Unit {
    override fun invoke(isVerify: Boolean) {
        if (isVerify) {
            AlertDialogBuilder.create(
                fragment.requireActivity(),
                R.string.fortune_alert_verify_message,
                R.string.fortune_alert_verify_title,
                VerifyAlertLambda(fragment)
            )
                .show()
        }
    }
}
