/*
 * Requests a verify code for the given cellphone through the view model's use case, then posts a
 * navigationEvent: a sent event carrying the same number on success, or a failed event carrying
 * the error.
 */
package com.privovio.loginlibrary.view.registery.cellphone

import registryevent.RegistryFailed as VerifyCodeRequestFailed
import registryevent.RegistryCellphoneSent as VerifyCodeRequested
import kotlinx.coroutines.CoroutineScope

class CellphoneRequestVerifyCodeContinuation(
    private val viewModel: RegistryCellphoneViewModel,
    private val cellphone: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.requestVerifyCodeUseCase(cellphone)
        result.onSuccess {
            viewModel.navigationEvent.value = VerifyCodeRequested(cellphone)
        }.onFailure {
            viewModel.navigationEvent.value = VerifyCodeRequestFailed(it)
        }
    }
}
