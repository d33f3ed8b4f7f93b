/*
 * Registers the device push token for a guest user, sending the app id, platform code and app
 * version along with it.
 */
package com.privovio.backend2.notification.service

import com.privovio.backend2.notification.service.api.devicetoken.updateguesttoken.UpdateGuestTokenRequestBody

import com.privovio.backend2.base.extension.ResponseParser

internal suspend fun NotificationTokenService.updateGuestTokenContinuation(
    url: String,
    pushToken: String,
): Result<Unit> = kotlin.runCatching {
    val response = apiService.updateGuestToken(
        url = url,
        authorization = "Bearer " + appInfo.getAccessToken(),
        body = UpdateGuestTokenRequestBody(
            appId = appInfo.getAppId(),
            platform = appInfo.getPlatform().code,
            deviceToken = pushToken,
            version = appInfo.appSetting.appVersionName
        )
    )
    // A success Result means the request and the response check both finished without throwing.
    ResponseParser.checkResponse(response, gson)
}
