/*
 * Passes the account and password to loginWithPassword on the hosting activity's login state.
 */
package com.privovio.loginlibrary.view.login

/**
 * 帳密登入
 */
suspend fun LoginFragment.accountPasswordCoroutine(
    account: String,
    password: String
) {
    // Without an activity or login state, the call returns and does nothing.
    val loginContract = getLoginActivity()?.getLoginState() ?: return
    loginContract.loginWithPassword(
        account = account,
        password = password
    )
}
