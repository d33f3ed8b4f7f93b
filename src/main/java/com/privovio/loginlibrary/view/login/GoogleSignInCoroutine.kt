/*
 * Calls googleSignInContract.signIn with the fragment and turns its Result into an event on
 * loginStateFlow.
 */
package com.privovio.loginlibrary.view.login

import androidx.fragment.app.Fragment
import loginevent.LoginSuccessEvent as LoginEventAccount
import loginevent.LoginErrorEvent as LoginEventError

/**
 * google登入
 */
suspend fun LoginViewModel.googleSignInCoroutine(
    fragment: Fragment
) {
    val result = googleSignInContract.signIn(fragment)
    // Success publishes the account as a success event, and any failure publishes the exception
    // inside an error event.
    result.fold(
        onSuccess = { account ->
            loginStateFlow.value = LoginEventAccount(account)
        },
        onFailure = { failure ->
            loginStateFlow.value = LoginEventError(failure)
        }
    )
}
