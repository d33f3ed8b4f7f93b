/*
 * Gets a new token by posting a refresh token with the refresh_token grant. Errors from any step
 * surface as a failed Result rather than a thrown exception.
 */
package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.base.model.log.XApiLog
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBodyWithError
import com.privovio.backend2.base.extension.ResponseParser

/**
 * 以 refresh token 取得新的 token，失敗時以 Result 回傳例外
 */
internal suspend fun TokenRevocationService.refreshTokenContinuation(
    url: String,
    refreshToken: String
): Result<GetTokenResponseBody> = runCatching {

    // The third value is 6 for refresh requests, unlike the login paths.
    val xApiLog = XApiLog(
        tokenStore.getIpAddress(),
        tokenStore.getPlatform().code,
        6
    )

    // Only refreshToken is set among the optional fields; scope and client secret take the
    // getToken defaults, the same as in the login calls.
    val response = api.getToken(
        url = url,
        xApiLog = gson.toJson(xApiLog),
        grantType = "refresh_token",
        clientId = tokenStore.getClientId(),
        refreshToken = refreshToken
    )
    val body = ResponseParser.mapToObject<GetTokenResponseBodyWithError>(
        response = response,
        gson = gson
    )
    body.toRealResponse()
}
