package com.privovio.loginlibrary.view.bind.cellphone.verify

/**
 * send for verify;
 */
private suspend fun verifySmsCode(viewModel: CellphoneVerifyViewModel, code: String) {

    // Code goes first, then the phone. The result is published through smsUseCase.
    val result = viewModel.useCase.verifySmsCode(code, viewModel.cellphone)

    viewModel.smsUseCase.value = result
}
