package com.privovio.loginlibrary.view.registery.email

import emailevent.InvalidEmail
import emailevent.VerifyCodeRequestFailed
import emailevent.VerifyCodeRequested
import kotlinx.coroutines.CoroutineScope
import loginerror.InvalidEmailError

class EmailRequestVerifyCodeContinuation(
    private val viewModel: RegistryEmailViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // navigationEvent stays true while the request runs and is set back to false once execute
        // returns, before the result is handled.
        viewModel.navigationEvent.value = true

        val result = viewModel.requestEmailVerifyCodeUseCase.execute(email)

        viewModel.navigationEvent.value = false

        result.onSuccess {
            viewModel.toastEvent.value = VerifyCodeRequested(email)
        }.onFailure {
            // An InvalidEmailError goes to loadingState; any other failure becomes a toast.
            if (it is InvalidEmailError) {
                viewModel.loadingState.value = InvalidEmail
            } else {
                viewModel.toastEvent.value = VerifyCodeRequestFailed(it)
            }
        }
    }
}
