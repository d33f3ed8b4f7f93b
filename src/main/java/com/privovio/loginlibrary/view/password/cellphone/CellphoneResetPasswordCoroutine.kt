package com.privovio.loginlibrary.view.password.cellphone

import androidx.core.os.bundleOf
import passwordevent.PasswordErrorEvent
import passwordevent.PasswordSuccessEvent

/**
 * 行動電話重設密碼協程
 */
class CellphoneResetPasswordCoroutine(
    private val viewModel: CellphoneResetPasswordViewModel,
    private val password: String,
    private val confirmPassword: String,
    private val requestCellphone: String
) {

    /**
     * 執行行動電話重設密碼
     */
    suspend fun run() {
        // verifyCode is taken from the view model at call time, so it must already be stored
        // there.
        val result = viewModel.resetPasswordUseCase.execute(
            password = password,
            confirmPassword = confirmPassword,
            verifyCode = viewModel.verifyCode,
            cellphone = requestCellphone
        )

        result.onFailure {
            //密碼重設失敗
            viewModel.state.value =
                PasswordErrorEvent(error = it)
        }.onSuccess {
            //密碼重設成功
            val bundle = bundleOf(
                "cellphone_param" to requestCellphone,
                "password_param" to password
            )
            viewModel.state.value = PasswordSuccessEvent(bundle = bundle)
        }
    }
}
