/*
 * Logs in with an id token as a guest. Success sets the guest flag and builds a LoginResponse from
 * memberInfoProvider's member id rather than from the call's response, then processes it as a
 * GUEST login. Failure stops the view, and for ApiActionException it shows
 * ANONYMOUS_REGISTER_FAILED and forwards the event code to the launch screen.
 */
package com.privovio.loginlibrary.module

import app.auth.ApiActionException
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.loginlibrary.util.LoginPreferences
import login.LoginResponse
import app.login.DialogType as ErrorCode
import app.login.LoginType
import com.privovio.loginlibrary.module.manager.loginWithIdTokenSuspend

internal suspend fun LoginController.guestLogin(idToken: String) {
    val context = context ?: return

    view?.onStart()
    accountLoginManager.loginWithIdTokenSuspend(idToken, context)
        .onSuccess { response ->
            objectByKoin<LoginPreferences>().apply {
                this.setGuestLogin(true)
            }
            // A non-numeric member id is sent as 0.
            var memberId = memberInfoProvider.getMemberInfo().memberId.toIntOrNull() ?: 0
            val loginResponse = LoginResponse(false, memberId)
            processLoginResult(loginResponse, LoginType.GUEST)
        }.onFailure { throwable ->
            when (throwable) {
                is ApiActionException -> {
                    view?.onResult(ErrorCode.ANONYMOUS_REGISTER_FAILED, throwable.apiAction)
                    view?.onStop()
                    launchView?.let {
                        (it as LaunchActivity).onLoginFailure(
                            LoginType.GUEST, throwable.eventCode, throwable.apiAction
                        )
                    }
                }
                else -> {
                    view?.onStop()
                }
            }
        }
}
