/*
 * Launches a coroutine on the fragment's lifecycle scope for each event, sending user data to
 * submitEventCoroutine and errors to handleErrorEventCoroutine.
 */
package com.privovio.loginlibrary.view.registery

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import registry.ErrorEvent
import registry.LoginUserDataEvent
import registry.RegistryEvent

internal class RegistryEventDispatcher(private val fragment: RegisterFragment) : (RegistryEvent) -> Unit {
    override fun invoke(event: RegistryEvent) {
        // Events of any other type match no branch and are ignored, and each launch is cancelled
        // once the fragment's lifecycle is destroyed.
        when (event) {
            is LoginUserDataEvent -> {
                fragment.lifecycleScope.launch {
                    submitEventCoroutine(fragment, event)
                }
            }
            is ErrorEvent -> fragment.lifecycleScope.launch {
                handleErrorEventCoroutine(fragment, event)
            }
        }
    }
}
