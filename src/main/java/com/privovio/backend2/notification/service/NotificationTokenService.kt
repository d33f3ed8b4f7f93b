/*
 * Registers this device's push token with the backend, as a guest or as a member, by building a
 * request body from app context values and sending it to a URL the caller supplies. The access
 * token, app ID, platform code and app version are read from appInfo on each call. Both methods
 * switch to the IO dispatcher and wrap their work in runCatching, so the caller gets a Result
 * instead of an exception.
 */
package com.privovio.backend2.notification.service

import backend.AppContext
import com.privovio.backend2.notification.service.api.devicetoken.updateguesttoken.UpdateGuestTokenRequestBody
import com.privovio.backend2.notification.service.api.devicetoken.updatemembertoken.UpdateMemberTokenRequestBody
import com.google.gson.Gson
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import com.privovio.backend2.base.extension.ResponseParser

class NotificationTokenService internal constructor(
    internal val appInfo: AppContext,
    internal val apiService: NotificationApi,
    internal val gson: Gson
) {
    /**
     * Not a constructor parameter, so both calls always use the default provider's IO dispatcher.
     */
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider

    suspend fun updateGuestToken(
        pushToken: String,
        url: String
    ) = withContext(dispatcherProvider.io()) {
        // Any exception from reading the context, the API call or the response check becomes a
        // failed Result. On success, the Result holds what checkResponseBody returns.
        runCatching {
            // Builds the Authorization header, e.g. access token abc gives "Bearer abc".
            val token =
                "Bearer " + appInfo.getAccessToken()
            val appId = appInfo.getAppId()
            // The body takes the platform's numeric code, not the platform object.
            val platform = appInfo.getPlatform().code
            val version = appInfo.appSetting.appVersionName
            val requestBody = UpdateGuestTokenRequestBody(
                appId = appId,
                platform = platform,
                deviceToken = pushToken,
                version = version
            )
            val response = apiService.updateGuestToken(
                url = url,
                authorization = token,
                body = requestBody
            )
            ResponseParser.checkResponseBody(
                response,
                gson
            )
        }
    }

    /**
     * Same flow as updateGuestToken, but with the member body type and the member API call.
     */
    suspend fun updateMemberToken(
        pushToken: String,
        url: String
    ) = withContext(dispatcherProvider.io()) {
        runCatching {
            val token =
                "Bearer " + appInfo.getAccessToken()
            val appId = appInfo.getAppId()
            val platform = appInfo.getPlatform().code
            val version = appInfo.appSetting.appVersionName
            val requestBody = UpdateMemberTokenRequestBody(
                appId = appId,
                platform = platform,
                deviceToken = pushToken,
                version = version
            )
            val response = apiService.updateMemberToken(
                url = url,
                authorization = token,
                body = requestBody
            )
            ResponseParser.checkResponseBody(
                response,
                gson
            )
        }
    }

}
