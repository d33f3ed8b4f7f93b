/*
 * Suspend callback that requests a forgot-password code for a cellphone through the view model's
 * use case, posts a sent or failed event into a state holder, then resets the request status.
 */
package com.privovio.loginlibrary.view.forgotpassword

import kotlinx.coroutines.CoroutineScope
import forgotpasswordevent.CellphoneRequestFailed
import forgotpasswordevent.CellphoneRequestSent
import requeststate.ForgotPasswordRequestStatus

/**
 * 透過 cellphone 請求忘記密碼驗證碼
 */
internal class ForgotPasswordCellphoneRequestLambda(
    private val viewModel: ForgotPasswordViewModel,
    private val cellphone: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The holder is taken before the suspending request, so the event lands in the holder that
        // was current at start.
        val state = viewModel.firstState.value
        state.value = viewModel.cellphoneUseCase(cellphone).fold(
            onSuccess = { CellphoneRequestSent(cellphone) },
            onFailure = { CellphoneRequestFailed(it) }
        )
        // This runs after either outcome of fold, so the status returns to NOT_REQUESTING on
        // success and on failure.
        viewModel.verifyResult.value = ForgotPasswordRequestStatus.NOT_REQUESTING
    }
}
