/*
 * Completes a cellphone signup: run passes both passwords, the view model's registrationCode and
 * the cellphone number to finishSignupUseCase.execute, then reports the outcome by assigning
 * viewModel.state. A failure becomes a PasswordErrorEvent carrying the thrown error; a success
 * becomes a PasswordSuccessEvent with a bundle of the cellphone and password.
 */
package com.privovio.loginlibrary.view.password.cellphone

import androidx.core.os.bundleOf
import passwordevent.PasswordErrorEvent
import passwordevent.PasswordSuccessEvent

/**
 * 完成註冊協程
 */
class CellphoneFinishSignupCoroutine(
    private val viewModel: CellphoneFinishSignupViewModel,
    private val password: String,
    private val confirmPassword: String,
    private val requestCellphone: String
) {

    /**
     * 執行完成註冊
     */
    suspend fun run() {
        // registrationCode is read only when run executes, so the view model must hold it before
        // this call.
        val result = viewModel.finishSignupUseCase.execute(
            password = password,
            confirmPassword = confirmPassword,
            verifyCode = viewModel.registrationCode,
            cellphone = requestCellphone
        )

        result.onFailure {
            //完成註冊失敗
            viewModel.state.value =
                PasswordErrorEvent(error = it)
        }.onSuccess {
            //完成註冊成功
            val bundle = bundleOf(
                "cellphone_param" to requestCellphone,
                "password_param" to password
            )
            viewModel.state.value = PasswordSuccessEvent(bundle = bundle)
        }
    }
}
