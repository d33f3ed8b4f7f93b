package com.privovio.loginlibrary.view.registery.email

import registry.EmailErrorState as InvalidEmail
import registryemailevent.RegistryEmailFailed as VerifyCodeRequestFailed
import registryemailevent.RegistryEmailSent as VerifyCodeRequested
import kotlinx.coroutines.CoroutineScope
import errors.InvalidEmailError

class EmailRequestVerifyCodeContinuation(
    private val viewModel: RegistryEmailViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loadingState stays true while the request runs and is set back to false once execute
        // returns, before the result is handled.
        viewModel.loadingState.value = true

        val result = viewModel.requestEmailVerifyCodeUseCase.execute(email)

        viewModel.loadingState.value = false

        result.onSuccess {
            viewModel.toastEvent.value = VerifyCodeRequested(email)
        }.onFailure {
            // An InvalidEmailError goes to errorEvent; any other failure becomes a toast.
            if (it is InvalidEmailError) {
                viewModel.errorEvent.value = InvalidEmail
            } else {
                viewModel.toastEvent.value = VerifyCodeRequestFailed(it)
            }
        }
    }
}
