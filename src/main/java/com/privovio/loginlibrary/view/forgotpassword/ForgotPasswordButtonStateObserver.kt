/*
 * Observer that disables the send-request button while a forgot-password request is REQUESTING and
 * enables it for every other status.
 */
package com.privovio.loginlibrary.view.forgotpassword

import requeststate.ForgotPasswordRequestStatus

internal class ForgotPasswordButtonStateObserver ( private val fragment: ForgotPasswordFragment
) : (ForgotPasswordRequestStatus) -> Unit {
    override fun invoke(status: ForgotPasswordRequestStatus) {
    val isClickable = status != ForgotPasswordRequestStatus.REQUESTING
        // This throws if binding is null when a status arrives.
        fragment.binding!!.sendRequestButton.isEnabled = isClickable
    }
}
