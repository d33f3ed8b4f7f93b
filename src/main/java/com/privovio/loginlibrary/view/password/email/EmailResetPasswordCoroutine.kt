/*
 * Resets a password by email: run passes both passwords, the view model's verifyCode and the email
 * to resetPasswordUseCase.execute, then publishes the outcome on viewModel.state. A failure
 * becomes a PasswordErrorEvent; a success becomes a PasswordSuccessEvent whose bundle stores the
 * email under email_param and the password under password_param.
 */
package com.privovio.loginlibrary.view.password.email

import androidx.core.os.bundleOf
import passwordevent.PasswordErrorEvent
import passwordevent.PasswordSuccessEvent

/**
 * 電子郵件重設密碼協程
 */
class EmailResetPasswordCoroutine(
    private val viewModel: EmailResetPasswordViewModel,
    private val password: String,
    private val confirmPassword: String,
    private val requestEmail: String
) {

    /**
     * 執行電子郵件重設密碼
     */
    suspend fun run() {
        // verifyCode must already be on the view model when run starts.
        val result = viewModel.resetPasswordUseCase.execute(
            password = password,
            confirmPassword = confirmPassword,
            verifyCode = viewModel.verifyCode,
            email = requestEmail
        )

        result.onFailure {
            //密碼重設失敗
            viewModel.state.value =
                PasswordErrorEvent(error = it)
        }.onSuccess {
            //密碼重設成功
            val bundle = bundleOf(
                "email_param" to requestEmail,
                "password_param" to password
            )
            viewModel.state.value = PasswordSuccessEvent(bundle = bundle)
        }
    }
}
