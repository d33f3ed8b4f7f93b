/*
 * Starts an account and password login by passing an AccountLoginCoroutine to the login state's
 * runExclusively. It does nothing without an activity or login state.
 */
package com.privovio.loginlibrary.view.registery

import com.privovio.loginlibrary.module.AccountLoginCoroutine
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity

internal suspend fun loginWithAccountCoroutine(
    activity: LoginLibraryMainActivity?,
    account: String,
    password: String
) {
    // Inside run, this is the login state, and it is handed to AccountLoginCoroutine.
    activity?.getLoginState()?.run {
        runExclusively(
            AccountLoginCoroutine(this, account, password, null)
        )
    }
}
