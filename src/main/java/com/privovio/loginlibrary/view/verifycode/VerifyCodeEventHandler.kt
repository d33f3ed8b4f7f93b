/*
 * Applies a VerifyCodeEvent to the verify code fragment. A requested event starts SMS retrieval,
 * re-sets the page arguments, resets both countdowns and restyles the page; a failed event shows
 * the error with ApiAction.DEFAULT.
 */
package com.privovio.loginlibrary.view.verifycode

import app.login.ApiAction
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import verifycodeevent.VerifyCodeEvent
import verifycodeevent.VerifyCodeRequestFailed
import verifycodeevent.VerifyCodeRequested

class VerifyCodeEventHandler(private val fragment: VerifyCodeFragment) : (VerifyCodeEvent) -> Unit {

    override fun invoke(event: VerifyCodeEvent) {
        when (event) {
            is VerifyCodeRequested -> {
                // SMS retrieval is skipped when loginActivity is null; the rest of the branch
                // still runs.
                fragment.loginActivity?.let { BillingPayHelper.startSmsRetriever(it) }

                val pageQualifier = fragment.qualifier
                val cellphone = fragment.viewModel.verifyCode
                val actionTitle = fragment.pageTitle
                fragment.setPageArguments(pageQualifier, cellphone, actionTitle)

                //重設倒數驗證碼有效期限與重寄等待時間
                fragment.remainingSeconds = 300
                fragment.resendWaitSeconds = 120

                fragment.applyPageStyle()
            }
            is VerifyCodeRequestFailed -> {
                fragment.showErrorOnUi(event.error, ApiAction.DEFAULT)
            }
        }
    }
}
