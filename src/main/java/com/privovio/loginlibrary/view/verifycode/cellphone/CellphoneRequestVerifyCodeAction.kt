package com.privovio.loginlibrary.view.verifycode.cellphone

import event.SendCodeFailed
import event.SendCodeSucceeded

class CellphoneRequestVerifyCodeAction(
    private val viewModel: RegistryCellphoneVerifyCodeViewModel,
    private val cellphone: String
) {

    /**
     * Works like the forgot-password request but uses the registration use case. Failure sets
     * loadingState before posting SendCodeFailed.
     */
    suspend operator fun invoke() {
        viewModel.requestVerifyCodeUseCase.execute(cellphone).fold(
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
