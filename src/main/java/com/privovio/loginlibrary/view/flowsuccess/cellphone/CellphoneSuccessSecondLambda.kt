/*
 * Suspend callback that logs in through loginWithAccount, passing the cellphone and password it
 * reads from its registry success view model.
 */
package com.privovio.loginlibrary.view.flowsuccess.cellphone

import com.privovio.loginlibrary.module.LoginController
import kotlinx.coroutines.CoroutineScope

/**
 * 以 viewModel 的帳號與密碼登入，loginModule 為 null 時不做事
 */
internal class CellphoneSuccessSecondLambda(
    private val loginModule: LoginController?,
    private val viewModel: CellphoneRegistrySuccessViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are read only when invoked, so any later edits to the view model are picked
        // up.
        loginModule?.loginWithAccount(
            viewModel.cellphone,
            viewModel.password,
        )
    }
}
