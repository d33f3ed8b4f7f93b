/*
 * Trades an access token obtained from Google for a token from this service using the
 * token-exchange grant. The response is parsed and converted the same way as in the password
 * logins, and failures come back as a Result.
 */
package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.base.model.log.XApiLog
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBodyWithError
import com.privovio.backend2.base.extension.ResponseParser

/**
 * 以 google 的 access token 交換 token，失敗時以 Result 回傳例外
 */
internal suspend fun TokenRevocationService.googleTokenExchangeContinuation(
    url: String,
    accessToken: String
): Result<GetTokenResponseBody> = runCatching {

    // The third value is 7 here, which differs from every other token path.
    val xApiLog = XApiLog(
        tokenStore.getIpAddress(),
        tokenStore.getPlatform().code,
        7
    )

    // No account or password is sent; providerToken and provider "google" carry the sign-in, and
    // the other optional fields stay null.
    val response = api.getToken(
        url = url,
        xApiLog = gson.toJson(xApiLog),
        grantType = "token-exchange",
        clientId = tokenStore.getClientId(),
        providerToken = accessToken,
        provider = "google"
    )

    val body = ResponseParser.mapToObject<GetTokenResponseBodyWithError>(
        response = response,
        gson = gson
    )

    body.toRealResponse()
}
