package com.privovio.loginlibrary.module

import app.auth.ApiActionException
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.loginlibrary.module.cache.LoginCacheDatabase
import com.privovio.loginlibrary.module.cache.LoginInfoEntity
import app.login.LoginType

internal suspend fun LoginController.cachedLogin(account: String, password: String) {
    val context = context ?: return

    view?.onStart()
    val loginInfoDao = LoginCacheDatabase.getInstance(context).repository
    val result = accountLoginManager.registerWithPassword(account, password, context)

    result.onSuccess {
        this.saveCredentials(account, password)
        processLoginResult(it, LoginType.CELLPHONE)
    }.onFailure { throwable ->
        when (throwable) {
            is ApiActionException -> {
                loginInfoDao.insert(
                    LoginInfoEntity(id = null, account, password, System.currentTimeMillis())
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
