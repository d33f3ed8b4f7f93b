/*
 * Handles the Google sign-in result. On failure it maps the error to a dialog type and reports it
 * to notifyLoginResult, the view and launchView, always with GOOGLE_SDK_LOGIN. On success it
 * passes the carried string to runGoogleLogin.
 */
package com.privovio.loginlibrary.module

import app.events2.CustomEvent
import loginerror.LoginException.GoogleSignInCanceled as SignInCancelledException
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginType
import analytics.Analytics

internal suspend fun LoginController.googleLoginResultCoroutine(googleSignInResult: Result<String>) {
    val err = googleSignInResult.exceptionOrNull()
    if (err != null) {
        val dialogType: DialogType
        val apiAction = ApiAction.GOOGLE_SDK_LOGIN
        // Only GoogleSignInCanceled counts as a cancel and logs an analytics event; every other
        // error becomes LOGIN_FAILED.
        dialogType = if (err is SignInCancelledException) {
            Analytics.logEvent(
                CustomEvent("GoogleRegisterCancel")
            )
            DialogType.LOGIN_CANCEL
        } else {
            DialogType.LOGIN_FAILED
        }
        notifyLoginResult(
            loginType = LoginType.GOOGLE_LOGIN,
            result = false,
            error = dialogType.code,
            apiAction = apiAction
        )
        view?.onResult(dialogType, apiAction)
        launchView?.onLoginFailure(LoginType.GOOGLE_LOGIN, dialogType, apiAction)
    } else {
        // getOrThrow cannot throw here because err was null.
        runGoogleLogin(googleSignInResult.getOrThrow())
    }
}
