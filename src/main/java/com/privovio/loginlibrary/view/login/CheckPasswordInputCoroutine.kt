/*
 * Runs LoginRetryCheck on the account and password off the caller's dispatcher. The result becomes
 * LoginStateSuccess or a captcha-required state, which is stored in errorStateFlow.
 */
package com.privovio.loginlibrary.view.login

import com.privovio.loginlibrary.module.usecase.login.checkinput.CheckInputUseCase
import com.privovio.loginlibrary.module.usecase.login.checkinput.LoginRetryCheck
import loginevent.CaptchaRequired as LoginStateFailure
import loginevent.LoginStateSuccess
import kotlinx.coroutines.withContext

/**
 * 檢查帳號密碼的輸入
 */
suspend fun LoginViewModel.checkPasswordInputCoroutine(
    account: String,
    password: String
) {
    // The cast must succeed, because the retry check needs the use case's dispatcher and cache.
    val useCase = checkInputContract as CheckInputUseCase
    val accept = withContext(useCase.dispatcher) {
        LoginRetryCheck(useCase.cache)(account, password)
    }
    val errorState = if (accept) {
        LoginStateSuccess(account, password)
    } else {
        // CaptchaRequired is used here under the LoginStateFailure alias.
        LoginStateFailure(account, password)
    }
    errorStateFlow.value = errorState
}
