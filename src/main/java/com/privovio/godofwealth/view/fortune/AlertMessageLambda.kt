/*
 * Builds an alert with the given title, adds the message only when it is non-null, and gives it
 * one positive button that just dismisses the dialog.
 */
package com.privovio.godofwealth.view.fortune

import alert.AlertBuilder
import com.privovio.WuCaiShen.R
import kotlin.jvm.internal.Lambda

class AlertMessageLambda(
    private val title: String,
    private val message: String?
) : Lambda<Unit>(1), (AlertBuilder) -> Unit {
    override fun invoke(alert: AlertBuilder) {
        val builder = alert.builder
        builder.setTitle(title)
        message?.let { alertMessage ->
            builder.setMessage(alertMessage)
        }
        alert.positiveButton(R.string.i_know, { it.dismiss() })
    }
}
