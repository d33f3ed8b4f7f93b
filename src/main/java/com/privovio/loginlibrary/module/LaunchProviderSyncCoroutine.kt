/*
 * Runs the provider data sync under NonCancellable, so once it has started, cancelling the calling
 * job does not stop it.
 */
package com.privovio.loginlibrary.module

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class LaunchProviderSyncCoroutine(
    private val controller: LoginController) {

    suspend operator fun invoke() {
        withContext(NonCancellable) {
            val coroutine = ProviderDataSyncCoroutine(controller)
            coroutine()
        }
    }
}
