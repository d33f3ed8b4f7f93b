/*
 * Suspend callback that logs in through loginWithPassword, passing the email and password it reads
 * from its reset-password success view model.
 */
package com.privovio.loginlibrary.view.flowsuccess.email

import com.privovio.loginlibrary.module.LoginController
import kotlinx.coroutines.CoroutineScope

/**
 * 以 viewModel 的帳號與密碼登入，loginModule 為 null 時不做事
 */
internal class EmailSuccessFirstLambda(
    private val loginModule: LoginController?,
    private val viewModel: EmailResetPasswordSuccessViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are read at call time, not when the callback is built.
        loginModule?.loginWithPassword(
            viewModel.email,
            viewModel.password,
        )
    }
}
