/*
 * Checks a phone verification code and reports the outcome through the view model's states. A
 * stored guest-login flag picks which repository call runs, and the returned Result then drives
 * either firstState or secondStateLazy.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import app.auth.EventCodeException
import app.login.DialogType
import com.privovio.loginlibrary.util.LoginPreferences
import org.koin.core.context.GlobalContext

class CheckVerifyCodeSuspend(
    private val viewModel: VerifyViewModel,
    private val countryCode: String,
    private val cellphone: String,
    private val verifyCode: String
) {
    suspend operator fun invoke() {
        // The flag comes from preferences resolved through Koin and defaults to false, so a
        // missing key takes the checkVerifyCode path.
        val result = if (GlobalContext.get().get<LoginPreferences>().getPreferences().getBoolean("isGuestLogin", false)) {
            viewModel.repository.verifyRegisterCode(countryCode, cellphone, verifyCode)
        } else {
            viewModel.repository.checkVerifyCode(countryCode, cellphone, verifyCode)
        }
        // A failure that is not an EventCodeException still ends the chain here and changes no
        // state.
        result.exceptionOrNull()
            ?.also { throwable ->
                (throwable as? EventCodeException)?.also {
                    viewModel.firstState.value = it.eventCode
                }
            }
            ?: kotlin.run {
                val checkResult = result.getOrThrow()
                if (checkResult) {
                    viewModel.secondStateLazy.value.value = checkResult
                } else {
                    viewModel.firstState.value = DialogType.VERIFY_CODE_WRONG
                }
            }
    }
}
