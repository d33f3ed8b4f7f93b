/*
 * Runs the cache sync and waits for it, then launches the provider sync in the given scope without
 * waiting, and then handles the login result for the type. Any ApiActionException is reported to
 * errorCallback on the UI thread with its event code and action, other exceptions report the
 * default error, and cancellation is rethrown.
 */
package com.privovio.loginlibrary.module

import androidx.appcompat.app.AppCompatActivity
import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class TypedSyncErrorCoroutine(
    private val controller: LoginController,
    private val type: LoginType,
    private val errorCallback: ActionCallback) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // coroutineScope waits for all loads and throws if any of them fails, so the later
            // steps run only after a full cache sync.
            coroutineScope {
                val coroutine = CacheSyncCoroutine(controller)
                coroutine(this)
            }
            // Not awaited: the login result is handled while this sync may still be running.
            scope.launch {
                val coroutine = LaunchProviderSyncCoroutine(controller)
                coroutine()
            }
            controller.handleLoginResult(type)
        }catch (e: Exception){
            if (e is ApiActionException){
                // If context is not an AppCompatActivity, no callback is made.
                val activity = controller.context as? AppCompatActivity
                activity?.runOnUiThread {
                    errorCallback.onAction(e.eventCode, controller, e.apiAction)
                }
            } else if (e is CancellationException) {
                // Rethrown so that cancellation propagates instead of showing an error.
                throw e
            } else {
                // Any other failure stops the login with the default error dialog.
                val activity = controller.context as? AppCompatActivity
                activity?.runOnUiThread {
                    errorCallback.onAction(DialogType.DEFAULT_ERROR, controller, ApiAction.DEFAULT)
                }
            }
        }
    }

}
