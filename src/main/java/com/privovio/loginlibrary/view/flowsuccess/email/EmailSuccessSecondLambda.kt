package com.privovio.loginlibrary.view.flowsuccess.email

import com.privovio.loginlibrary.module.LoginController
import kotlinx.coroutines.CoroutineScope

/**
 * 以 viewModel 的帳號與密碼登入，loginModule 為 null 時不做事
 */
internal class EmailSuccessSecondLambda(
    private val loginModule: LoginController?,
    private val viewModel: EmailRegistrySuccessViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This registry flow passes the viewModel's account as the first argument to
        // loginWithPassword.
        loginModule?.loginWithPassword(
            viewModel.account,
            viewModel.password,
        )
    }
}
