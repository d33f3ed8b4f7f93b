package com.privovio.loginlibrary.module

import androidx.appcompat.app.AppCompatActivity
import app.auth.ApiActionException
import app.login.LoginType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class TypedSyncErrorCoroutine(
    private val controller: LoginController,
    private val type: LoginType,
    private val errorCallback: ActionCallback) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            coroutineScope {
                val coroutine = CacheSyncCoroutine(controller)
                coroutine(this)
            }
            scope.launch {
                val coroutine = LaunchProviderSyncCoroutine(controller)
                coroutine()
            }
            controller.handleLoginResult(type)
        }catch (e: Exception){
            if (e is ApiActionException){
                val activity = controller.context as? AppCompatActivity
                activity?.runOnUiThread {
                    errorCallback.onAction(e.eventCode, controller, e.apiAction)
                }
            }
        }
    }

}
