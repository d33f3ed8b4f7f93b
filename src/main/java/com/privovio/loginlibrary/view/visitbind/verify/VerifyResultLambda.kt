/*
 * Handles the VerifyData returned for a code request. It first restarts the SMS retriever when the
 * host is an ActivityHost. It then writes the new duration and resend interval into the owner's
 * verify arguments, together with the owner's current country code, phone number, password and
 * title.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import app.auth.VerifyData
import app.callback.ActivityHost
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper

class VerifyResultLambda(private val owner: VerifyCodeFragment) : (VerifyData) -> Unit{
    override fun invoke(it: VerifyData) {
        (owner.activity as? ActivityHost)?.run {
            // The SMS retriever restarts only when the host activity is an ActivityHost.
            BillingPayHelper.startSmsRetriever(this)
        }
        val duration = it.verifyCodeDuration
        // The same duration value is passed both as duration and as verifyCodeDuration.
        val j = duration
        val resendInterval = it.verifyCodeResendInterval

        owner.setVerifyArguments(
            duration = duration,
            verifyCodeDuration = j,
            resendInterval = resendInterval,
            countryCode = owner.countryCode,
            cellphone = owner.cellphone,
            password = owner.password,
            pageTitle = owner.pageTitle
        )
    }
}
