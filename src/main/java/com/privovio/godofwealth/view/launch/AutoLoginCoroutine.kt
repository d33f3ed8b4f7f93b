/*
 * Tries automatic login with the stored access token. With usable token content it gives the login
 * library the success handler and starts its auto login; without it, it fails straight away. Both
 * failure routes report to Crashlytics, clear user data and set LoginUiState.Fail.
 */
package com.privovio.godofwealth.view.launch

import com.privovio.loginlibrary.module.autoLogin
import com.privovio.loginlibrary.module.LoginController
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.google.firebase.crashlytics.FirebaseCrashlytics
import launchstate.LoginUiState

internal suspend fun LaunchViewModel.autoLogin(
    loginModule: LoginController,
    iDealLoginSuccess: IDealLoginSuccess?,
) {
    val mAccessToken = setting.accessToken
    // Blank content and the literal "{}" both count as having no token.
    if (mAccessToken.originContent.isNotEmpty() && mAccessToken.originContent != "{}") {
        loginModule.dealLoginSuccess = iDealLoginSuccess
        loginModule.autoLogin {
            // 自動登入失敗時登出並回報失敗狀態
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Auto login failed with login library."))
            logoutUseCase.clearUserData()
            mutableState.value = LoginUiState.Fail
        }
    } else {
        // 沒有可用的 accessToken。
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("Auto login failed with accessToken = ${setting.accessToken.originContent}."))
        logoutUseCase.clearUserData()
        mutableState.value = LoginUiState.Fail
    }
}
