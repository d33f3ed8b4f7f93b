/*
 * Logs in with an account and password: run finds the main activity's login state, returning
 * silently when there is none, and hands an AccountLoginCoroutine built on it to runExclusively.
 */
package com.privovio.loginlibrary.view.registery

import com.privovio.loginlibrary.module.AccountLoginCoroutine

//執行登入
class LoginCoroutine(
    private val fragment: RegistryCellphoneFragment,
    private val account: String,
    private val password: String
) {

    suspend fun run() {
        val controller = fragment.getMainActivity()?.getLoginState()
            ?: return

        val runner = AccountLoginCoroutine(
            controller = controller,
            account = account,
            password = password
        )
        controller.runExclusively(runner)
    }
}
