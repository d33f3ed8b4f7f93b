/*
 * Requests a verification code for an email and reports the outcome on the navigation event.
 */
package com.privovio.loginlibrary.view.verifycode.email

import verifycodeevent.VerifyCodeRequestFailed as SendCodeFailed
import verifycodeevent.VerifyCodeRequested as SendCodeSucceeded

class EmailRequestVerifyCodeAction(
    private val viewModel: RegistrationVerifyCodeViewModel,
    private val email: String
) {

    suspend operator fun invoke() {
        // Failure sets the loading state to true and assigns a new failed event; success assigns
        // the single requested object.
        viewModel.requestVerifyCodeUseCase.execute(email).fold(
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
