/*
 * Sends the login request through the remote data source with a stored token and copies the
 * returned profile into the repository. It then reports the outcome through mutableResult, and on
 * success it starts a background JWT check loop.
 */
package com.privovio.godofwealth.view.login

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.respository.god.remote.LoginSuspend
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.util.AppUtils

// Logs in with the stored notification token and saves the returned member profile.
internal suspend fun LoginViewModel.runLoginRequest() {
    // Missing or null preference values become an empty token rather than null.
    val token = repository.loginSettings.getPreferences().getString("loginLibrary_notificationToken", "").orEmpty()
    dataSource.let {
        // The cast assumes dataSource is a GodRemoteDataSource2, and any other type throws before
        // the request is sent.
        it as GodRemoteDataSource2
        LoginSuspend(it, token)()
    }.onSuccess { body ->
        val data = body.data
        // Only status 1 cancels the light-up reminder. authType below keeps the raw status, or 0 when absent.
        if (data?.is_paid_member?.status == 1) {
            useCase.cancelLightUp()
        }
        // Absent profile fields default to false, 0 or empty strings, so earlier repository values
        // are overwritten rather than kept.
        repository.lightedUp = data?.isLightedUp ?: false
        repository.donatedAmount = data?.donated_amount ?: 0
        repository.account = data?.email.orEmpty()
            .also {
                AppUtils.putStringPreference(repository.preferences.prefs, "account", it)
            }
        repository.nickname = data?.nickName.orEmpty()
        repository.headImage = data?.imagePath.orEmpty()
        repository.authType = data?.is_paid_member?.status ?: 0
        mutableResult.value = LoginVariant.second
        // This is launched in GlobalScope, so the loop is not cancelled along with the view model.
        GlobalScope.launch(Dispatchers.IO) { loginModule.runJwtCheckLoop() }
    }.onFailure { e ->
        FirebaseCrashlytics.getInstance()
            .recordException(Exception("GodOfWealth login failed with $e."))
        mutableResult.value = LoginVariant.first
        AppLogger.logInfoLine("Login fail with $e!")
    }
}
