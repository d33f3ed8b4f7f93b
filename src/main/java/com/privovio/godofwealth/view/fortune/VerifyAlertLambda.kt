/*
 * Sets up the verify prompt: its positive button saves and moves on through VerifyPositiveLambda,
 * and its negative button only dismisses it.
 */
package com.privovio.godofwealth.view.fortune

import alert.AlertBuilder
import com.privovio.WuCaiShen.R
import kotlin.jvm.internal.Lambda

class VerifyAlertLambda(
    private val fragment: FortuneFragment
) : Lambda<Unit>(1), (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val verify = VerifyPositiveLambda(fragment)
        alert.positiveButton(R.string.fortune_alert_verify_positive_btn, verify)
        alert.negativeButton(R.string.fortune_alert_verify_negative_btn, { it.dismiss() })
    }
}
