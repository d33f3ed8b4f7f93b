/*
 * Logs in with a stored account and password as a CELLPHONE login. On success the controller saves
 * the credentials and the response is processed. On an ApiActionException the pair is written to
 * the login cache with the current time, and then the error goes to the view and the launch
 * screen. Any other failure is dropped without stopping the view.
 */
package com.privovio.loginlibrary.module

import app.auth.ApiActionException
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.loginlibrary.module.cache.LoginCacheDatabaseProvider
import com.privovio.loginlibrary.module.cache.LoginInfoEntity
import app.login.LoginType
import com.privovio.loginlibrary.module.manager.loginWithAccountSuspend

internal suspend fun LoginController.cachedLogin(account: String, password: String) {
    val context = context ?: return

    view?.onStart()
    // The DAO is looked up before the network call; if no database is returned, the failure path
    // skips the cache insert.
    val loginInfoDao = LoginCacheDatabaseProvider().getDatabase(context)?.getRepository()
    val result = accountLoginManager.loginWithAccountSuspend(account, password, context)

    result.onSuccess {
        this.saveCredentials(account, password)
        processLoginResult(it, LoginType.CELLPHONE)
    }.onFailure { throwable ->
        when (throwable) {
            is ApiActionException -> {
                loginInfoDao?.insert(
                    LoginInfoEntity(null, account, password, System.currentTimeMillis())
                )
                view?.onResult(throwable.eventCode, throwable.apiAction)
                view?.onStop()
                launchView?.let {
                    (it as LaunchActivity).onLoginFailure(
                        LoginType.CELLPHONE, throwable.eventCode, throwable.apiAction
                    )
                }
            }
            else -> {
            }
        }
    }
}
