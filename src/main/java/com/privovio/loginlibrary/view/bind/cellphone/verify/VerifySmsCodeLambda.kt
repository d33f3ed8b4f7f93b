package com.privovio.loginlibrary.view.bind.cellphone.verify

import kotlinx.coroutines.CoroutineScope

/**
 * send for verify;
 */
private suspend fun verifySmsCode(viewModel: CellphoneVerifyViewModel, code: String) {

    // Code goes first, then the phone. The result is published through smsUseCase.
    val result = viewModel.useCase.verifySmsCode(code, viewModel.cellphone)

    viewModel.mutableVerifyState.value = result
}

/**
 * The verification of the typed code as a block its callers launch in the view model's scope.
 */
class VerifySmsCodeLambda(private val viewModel: CellphoneVerifyViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifySmsCode(viewModel, code)
}
