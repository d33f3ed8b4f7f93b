/*
 * Runs the registration-code use case for a code and cellphone and reports the outcome only
 * through the view model's toast event.
 */
package com.privovio.loginlibrary.view.verifycode.cellphone

import androidx.core.os.bundleOf
import uievent.ErrorEvent as VerifyFailed
import uievent.BundleEvent as VerifySucceeded

class CellphoneRegistrationCodeFetchAction(
    private val viewModel: RegistryCellphoneVerifyCodeViewModel,
    private val code: String,
    private val cellphone: String
) {
    suspend operator fun invoke() {
        // The success bundle carries the use case's result, not the typed code, under the
        // registration code key; the failure event wraps the failure's error.
        viewModel.getRegistrationCodeUseCase.execute(code, cellphone).fold(
            onSuccess = {
                val extras = bundleOf(
                    "cellphone_param" to cellphone,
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
