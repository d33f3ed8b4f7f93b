/*
 * Runs an email and password login for the controller: it shows progress on the view, calls the
 * account login manager and branches on the returned Result. On an ApiActionException it caches
 * the entered credentials with a timestamp, shows the dialog, stops progress and reports the
 * failure to launchView. Any other exception only stops progress. On success it clears guest mode,
 * saves the credentials and passes the response to processLoginResult.
 */
package com.privovio.loginlibrary.module

import com.privovio.loginlibrary.module.cache.LoginCacheDatabase
import com.privovio.loginlibrary.module.cache.LoginInfoEntity
import com.privovio.loginlibrary.util.LoginPreferences
import app.auth.ApiActionException
import app.login.LoginType
import org.koin.core.component.get

suspend fun LoginController.emailLoginCoroutine(account: String, password: String) {
    // With no context the call returns before onStart, so the view never enters the progress
    // state.
    val context = context ?: return

    view?.onStart()
    val db = LoginCacheDatabase
        .getInstance(context)

    val emailLoginResult = accountLoginManager.loginWithEmail(
        email = account,
        password = password,
        context = context,
    )
    // The elvis branch also runs when the failure branch ends in a null safe call, but getOrNull
    // is null on failure, so only a success reaches it.
    emailLoginResult.exceptionOrNull()?.let {

        when (it) {

            is ApiActionException -> {
                // The cache row records the attempt using the current epoch milliseconds.
                db.loginInfoDao()
                    .insert(
                        LoginInfoEntity(
                            email = account,
                            password = password,
                            timeStamp = System.currentTimeMillis()
                        )
                    )

                // 顯示 dialog
                view?.onResult(
                    dialogType = it.dialogType,
                    apiAction = it.apiAction
                )
                view?.onStop()
                launchView?.onLoginFailure(
                    loginType = LoginType.EMAIL,
                    dialogType = it.dialogType,
                    apiAction = it.apiAction
                )
            }

            else -> {
                // There is no dialog and no failure callback here.
                view?.onStop()
            }
        }

    } ?: emailLoginResult.getOrNull()?.let {
        get<LoginPreferences>().setGuestLogin(false)

        saveCredentials(
            email = account,
            password = password,
        )
        processLoginResult(
            loginResponse = it,
            loginType = LoginType.EMAIL
        )
        launchView?.run {

        }
    }
}
