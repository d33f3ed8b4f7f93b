/*
 * Requests a verification code for a cellphone through the forgot-password use case and reports
 * the outcome on the navigation event of a CellphoneVerifyCodeViewModel.
 */
package com.privovio.loginlibrary.view.verifycode.cellphone

import verifycodeevent.VerifyCodeRequestFailed as SendCodeFailed
import verifycodeevent.VerifyCodeRequested as SendCodeSucceeded

class CellphoneRequestVerifyCodeForgotPasswordAction(
    private val viewModel: CellphoneVerifyCodeViewModel,
    private val cellphone: String
) {

    suspend operator fun invoke() {
        // Failure also sets the loading state to true before emitting a new failed event.
        viewModel.requestVerifyCodeForgotPasswordUseCase(cellphone).fold(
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
