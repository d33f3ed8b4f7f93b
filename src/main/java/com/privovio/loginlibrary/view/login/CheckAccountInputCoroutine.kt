/*
 * Runs LoginRetryCheck on the account and password using the use case's dispatcher and cache. It
 * then publishes a success state or a captcha-required state to errorStateFlow.
 */
package com.privovio.loginlibrary.view.login

import com.privovio.loginlibrary.module.usecase.login.checkinput.CheckInputUseCase
import com.privovio.loginlibrary.module.usecase.login.checkinput.LoginRetryCheck
import loginevent.CaptchaRequired as LoginStateAccountFailure
import loginevent.LoginStateAccountSuccess
import kotlinx.coroutines.withContext

/**
 * 檢查帳號密碼的輸入
 */
suspend fun LoginViewModel.checkAccountInputCoroutine(
    account: String,
    password: String
) {
    // Requires checkInputContract to be a CheckInputUseCase so that its dispatcher and cache can
    // be reached.
    val useCase = checkInputContract as CheckInputUseCase
    val accept = withContext(useCase.dispatcher) {
        LoginRetryCheck(useCase.cache)(account, password)
    }
    // A false result produces CaptchaRequired, which is imported here under the failure alias.
    val errorState = if (accept) {
        LoginStateAccountSuccess(account, password)
    } else {
        LoginStateAccountFailure(account, password)
    }
    errorStateFlow.value = errorState
}
