/*
 * Checks a cellphone verification code for password recovery and reports the outcome on the view
 * model's toast event.
 */
package com.privovio.loginlibrary.view.verifycode.cellphone

import androidx.core.os.bundleOf
import uievent.ErrorEvent as VerifyFailed
import uievent.BundleEvent as VerifySucceeded

class CellphoneVerifyCodeForgotPasswordAction(
    private val viewModel: CellphoneVerifyCodeViewModel,
    private val code: String,
    private val cellphone: String
) {
    suspend operator fun invoke() {
        // The success value is ignored; the bundle holds the cellphone and the typed code, while
        // failure sets the loading state to true and wraps the error.
        viewModel.verifyCodeForgotPasswordUseCase.execute(code, cellphone).fold(
            onSuccess = {
                val extras = bundleOf(
                    "cellphone_param" to cellphone,
                    "verify_code_param" to code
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
