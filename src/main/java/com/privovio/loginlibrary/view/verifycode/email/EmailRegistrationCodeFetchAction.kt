/*
 * Runs the registration-code use case for an email and code, reporting the outcome on the view
 * model's toast event.
 */
package com.privovio.loginlibrary.view.verifycode.email

import androidx.core.os.bundleOf
import uievent.ErrorEvent as VerifyFailed
import uievent.BundleEvent as VerifySucceeded

class EmailRegistrationCodeFetchAction(
    private val viewModel: RegistrationVerifyCodeViewModel,
    private val code: String,
    private val email: String
) {
    suspend operator fun invoke() {
        // The bundle stores the email under the cellphone key used by the cellphone flow and the
        // use case's result under the registration code key.
        viewModel.getRegistrationCodeUseCase.execute(code, email).fold(
            onSuccess = {
                val extras = bundleOf(
                    "cellphone_param" to email,
                    "registration_code_param" to it
                )
                viewModel.toastEvent.value = VerifySucceeded(extras)

            },
            onFailure = {
                viewModel.loadingState.value = true
                viewModel.toastEvent.value = VerifyFailed(it)
            }
        )
    }
}
