/*
 * Uploads a push token for the member. A token saved in preferences is preferred; otherwise a
 * fresh one is requested from FcmTokenFetcher. The chosen token is posted to the notification
 * service's member device-token endpoint, and the work runs on the injected dispatcher inside
 * runCatching.
 */
package com.privovio.loginlibrary.module.provider.data

import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.loginlibrary.module.async.FcmTokenFetcher
import com.privovio.loginlibrary.util.LoginPreferences
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 利用[NotificationTokenService], [FcmTokenFetcher]做更新 fcm token
 */
internal class NotificationRepository(
    private val preferences: LoginPreferences,
    private val asyncRunner: FcmTokenFetcher,
    private val notificationService: NotificationTokenService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * 上傳 Notification Token
     */
    private suspend fun uploadNotificationToken(token: String): Result<Unit> {
        // The URL is the app's server domain with the DeviceToken path appended, and map {}
        // discards the response body.
        return notificationService.updateMemberToken(token, notificationService.appInfo.getServerConfig().domainUrl + "NotificationService/DeviceToken/member").map { }
    }

    /**
     * 上傳已儲存的 notification token，沒有時改用新取得的 fcm token
     *
     * 網路不通時回傳的結果包含 [ApiActionException]，其他上傳錯誤不視為失敗
     */
    suspend fun updateNotificationToken(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            val sharedPreferences = preferences.getPreferences()
            val notificationToken = sharedPreferences.getString("loginLibrary_notificationToken", "") ?: ""
            // isNotBlank means a stored value made only of whitespace also falls through to
            // fetching a new token.
            val uploadNotificationToken = if (notificationToken.isNotBlank()) {
                notificationToken
            } else {
                // If fetching fails, getOrThrow rethrows the fetcher's own exception. The Result
                // then carries that exception rather than an ApiActionException, and nothing is
                // uploaded.
                asyncRunner.getFcmToken().getOrThrow()
            }
            val result = uploadNotificationToken(uploadNotificationToken)
            val e = result.exceptionOrNull()
            if (e != null) {
                // Only an unreachable host fails the call; a server error response, for example,
                // still leaves the Result successful.
                if (e is UnknownHostException) {
                    throw ApiActionException( // 網路不通
                        DialogType.NETWORK_ERROR, // 網路不通
                        ApiAction.DEFAULT
                    )
                }
            }
        }
    }
}
