package com.privovio.loginlibrary.view.bind.cellphone.verify

/**
 * request send sms code;
 */
private suspend fun requestVerifyCode(viewModel: CellphoneVerifyViewModel) {

    // Suspends until the request returns, using the view model's cellphone.
    val result = viewModel.useCase.requestSmsCode(viewModel.cellphone)

    viewModel.mutableSendState.value = result
}
