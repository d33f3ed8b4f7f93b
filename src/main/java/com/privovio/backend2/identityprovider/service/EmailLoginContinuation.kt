/*
 * Requests a token with an email account and a hashed password through the password grant.
 * Exceptions from the token store, the network call, parsing or conversion are caught by
 * runCatching and returned as a failed Result.
 */
package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.base.model.log.XApiLog
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBodyWithError
import com.privovio.backend2.base.extension.ResponseParser

/**
 * 以信箱帳號與密碼取得 token，失敗時以 Result 回傳例外
 */
internal suspend fun TokenRevocationService.emailLoginContinuation(
    url: String,
    account: String,
    hashedPassword: String
): Result<GetTokenResponseBody> = runCatching {

    // The third value is 1 for this path, so the server-side trace can tell this path apart from
    // the cellphone, Google and refresh paths.
    val xApiLog = XApiLog(
        tokenStore.getIpAddress(),
        tokenStore.getPlatform().code,
        1
    )

    // loginMethod "email" is what separates this request from the cellphone login, which posts the
    // same fields.
    val response = api.getToken(
        url = url,
        xApiLog = gson.toJson(xApiLog),
        grantType = "password",
        clientId = tokenStore.getClientId(),
        account = account,
        hashedPassword = hashedPassword,
        loginMethod = "email"
    )

    val body = ResponseParser.mapToObject<GetTokenResponseBodyWithError>(
        response = response,
        gson = gson
    )
    body.toRealResponse()
}
