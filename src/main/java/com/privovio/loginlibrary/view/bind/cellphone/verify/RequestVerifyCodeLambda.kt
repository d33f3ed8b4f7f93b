package com.privovio.loginlibrary.view.bind.cellphone.verify

import kotlinx.coroutines.CoroutineScope

/**
 * request send sms code;
 */
private suspend fun requestVerifyCode(viewModel: CellphoneVerifyViewModel) {

    // Suspends until the request returns, using the view model's cellphone.
    val result = viewModel.useCase.requestSmsCode(viewModel.cellphone)

    viewModel.mutableSendState.value = result
}

/**
 * The request as a block its callers launch in the view model's scope.
 */
class RequestVerifyCodeLambda(private val viewModel: CellphoneVerifyViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestVerifyCode(viewModel)
}
