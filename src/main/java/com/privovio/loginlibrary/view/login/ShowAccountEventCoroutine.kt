/*
 * Passes the success event's data to loginWithUserData on the login state, and skips the call when
 * no state is available.
 */
package com.privovio.loginlibrary.view.login

import loginevent.LoginSuccessEvent as LoginEventAccount

/**
 * 以取得的帳號資料登入
 */
suspend fun LoginFragment.showAccountEventCoroutine(
    event: LoginEventAccount
) {
    val loginContract = getLoginActivity()?.getLoginState() ?: return
    loginContract.loginWithUserData(event.data)
}
