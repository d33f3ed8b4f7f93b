/*
 * Adds one positive button, labelled check_function, to an alert builder, with a click handler
 * built around the given fragment.
 */
package com.privovio.godofwealth.view.worship.incensestick

import com.privovio.WuCaiShen.R
import alert.AlertBuilder

/**
 * 檢查功能
 */
class CheckFunctionAlertLambda(
    private val fragment: WallPaperDialogFragment
) : Function1<AlertBuilder, Unit> {
    override fun invoke(alertBuilder: AlertBuilder) {
        alertBuilder.positiveButton(R.string.check_function, DismissButtonHandler(fragment))
    }
}
