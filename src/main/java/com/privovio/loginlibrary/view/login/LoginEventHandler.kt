/*
 * Routes login events from the view model to suspend handlers on the fragment. Each handler runs
 * in the fragment's lifecycleScope, so it is cancelled when that lifecycle is destroyed.
 */
package com.privovio.loginlibrary.view.login

import androidx.lifecycle.lifecycleScope
import loginevent.LoginEvent
import loginevent.LoginSuccessEvent as LoginEventAccount
import loginevent.LoginErrorEvent as LoginEventError
import kotlinx.coroutines.launch

/**
 * loginViewModel發送事件的處理
 */
class LoginEventHandler(private val fragment: LoginFragment) : (LoginEvent) -> Unit {
    override fun invoke(event: LoginEvent) {
        // An event that matches neither branch starts no coroutine.
        when (event) {
            is LoginEventAccount -> {
                fragment.lifecycleScope.launch {
                    fragment.showAccountEventCoroutine(event)
                }
            }
            is LoginEventError -> fragment.lifecycleScope.launch {
                fragment.showErrorEventCoroutine(event)
            }
        }
    }
}
