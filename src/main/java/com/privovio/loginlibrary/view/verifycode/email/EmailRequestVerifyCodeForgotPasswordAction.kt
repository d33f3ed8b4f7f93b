/*
 * Requests a forgot-password verification code for an email through a
 * VerifyCodeForgotPasswordViewModel use case and reports the outcome on its navigation event.
 */
package com.privovio.loginlibrary.view.verifycode.email

import verifycodeevent.VerifyCodeRequestFailed as SendCodeFailed
import verifycodeevent.VerifyCodeRequested as SendCodeSucceeded

class EmailRequestVerifyCodeForgotPasswordAction(
    private val viewModel: VerifyCodeForgotPasswordViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        // Only the failure path touches the loading state, setting it to true.
        viewModel.requestVerifyCodeForgotPasswordUseCase.execute(email).fold(
            onSuccess = {
                viewModel.navigationEvent.value = SendCodeSucceeded
            },
            onFailure = {
                viewModel.loadingState.value = true
                viewModel.navigationEvent.value = SendCodeFailed()
            }
        )
    }
}
