/*
 * Suspend callback that requests a forgot-password code for an email through the view model's use
 * case, posts a sent or failed event into a state holder, then resets the request status.
 */
package com.privovio.loginlibrary.view.forgotpassword

import kotlinx.coroutines.CoroutineScope
import forgotpasswordevent.EmailRequestFailed
import forgotpasswordevent.EmailRequestSent
import requeststate.ForgotPasswordRequestStatus

/**
 * 透過 email 請求忘記密碼驗證碼
 */
internal class ForgotPasswordEmailRequestLambda(
    private val viewModel: ForgotPasswordViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The holder is taken before the suspending request, so the event lands in the holder that
        // was current at start.
        val state = viewModel.firstState.value
        state.value = viewModel.emailUseCase.execute(email).fold(
            onSuccess = { EmailRequestSent(email) },
            onFailure = { EmailRequestFailed(it) }
        )
        // This runs after either outcome of fold, so the status returns to NOT_REQUESTING on
        // success and on failure.
        viewModel.verifyResult.value = ForgotPasswordRequestStatus.NOT_REQUESTING
    }
}
