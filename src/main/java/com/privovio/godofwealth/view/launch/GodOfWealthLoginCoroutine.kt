/*
 * Logs in to the app's backend with the saved notification token. On failure it reports to
 * Crashlytics, clears user data and sets LoginUiState.Fail. On success it stores the returned
 * profile, starts the JWT expiry loop and then sets LoginUiState.Success.
 */
package com.privovio.godofwealth.view.launch

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.respository.god.remote.LoginSuspend
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import launchstate.LoginUiState

internal suspend fun LaunchViewModel.godOfWealthLogin() {
    // A missing key and a null result both become an empty token.
    val loginNotificationToken =
        userManager.loginSettings.getPreferences()
            .getString("loginLibrary_notificationToken", "") ?: ""
    LoginSuspend(apiClientProvider as GodRemoteDataSource2, loginNotificationToken)()
        .onFailure {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("GodOfWealth login failed with $it."))
            logoutUseCase.clearUserData()
            mutableState.value = LoginUiState.Fail
        }.onSuccess { response ->
            // 紀錄上次登入結果
            userManager.run {
                // When the response data is null, defaults are stored: not lighted up, an amount
                // of 0, and an empty account, nickname and image path.
                setLightedUp(response.data?.isLightedUp ?: false)
                setDonatedAmount(response.data?.donated_amount ?: 0)
                account = response.data?.email ?: ""
                setNickname(response.data?.nickName ?: "")
                setHeadImage(response.data?.imagePath ?: "")
            }
            // GlobalScope lets the loop keep running beyond the view model's own scope, on the IO
            // dispatcher.
            GlobalScope.launch(Dispatchers.IO) {
                jwtExpiryChecker.runJwtCheckLoop()
            }
            mutableState.value = LoginUiState.Success
        }
}
