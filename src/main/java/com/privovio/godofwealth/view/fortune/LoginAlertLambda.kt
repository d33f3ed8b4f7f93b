/*
 * Sets up the login prompt: its positive button starts login through LoginPositiveLambda, and its
 * negative button only dismisses it.
 */
package com.privovio.godofwealth.view.fortune

import alert.AlertBuilder
import com.privovio.WuCaiShen.R
import kotlin.jvm.internal.Lambda

class LoginAlertLambda(
    private val fragment: FortuneFragment
) : Lambda<Unit>(1), (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val login = LoginPositiveLambda(fragment)
        alert.positiveButton(R.string.fortune_alert_login_positive_btn, login)
        alert.negativeButton(R.string.fortune_alert_login_negative_btn, { it.dismiss() })
    }
}
