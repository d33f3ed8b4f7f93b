/*
 * Asks the use case to send a verification code to the cellphone and reports the outcome on the
 * view model's navigation event.
 */
package com.privovio.loginlibrary.view.verifycode.cellphone

import verifycodeevent.VerifyCodeRequestFailed as SendCodeFailed
import verifycodeevent.VerifyCodeRequested as SendCodeSucceeded

class CellphoneRequestVerifyCodeAction(
    private val viewModel: RegistryCellphoneVerifyCodeViewModel,
    private val cellphone: String
) {

    suspend operator fun invoke() {
        // Success assigns the single requested object; failure sets the loading state to true and
        // assigns a new failed event.
        viewModel.requestVerifyCodeUseCase(cellphone).fold(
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
