/*
 * Passes the account and password to loginWithAccount on the login state, and skips the call when
 * no activity or state is present.
 */
package com.privovio.loginlibrary.view.login

/**
 * 帳密登入
 */
suspend fun LoginFragment.passwordLoginCoroutine(
    account: String,
    password: String
) {
    val loginContract = getLoginActivity()?.getLoginState() ?: return
    loginContract.loginWithAccount(
        account = account,
        password = password
    )
}
