/*
 * Checks an email verification code for password recovery and reports the outcome on the view
 * model's toast event.
 */
package com.privovio.loginlibrary.view.verifycode.email

import androidx.core.os.bundleOf
import uievent.ErrorEvent as VerifyFailed
import uievent.BundleEvent as VerifySucceeded

class EmailVerifyCodeForgotPasswordAction(
    private val viewModel: VerifyCodeForgotPasswordViewModel,
    private val code: String,
    private val email: String
) {
    suspend operator fun invoke() {
        // Unlike the email registration flow, the bundle uses an email key, and it holds the typed
        // code rather than the use case's success value.
        viewModel.verifyCodeForgotPasswordUseCase.execute(code, email).fold(
            onSuccess = {
                val extras = bundleOf(
                    "email_param" to email,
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
