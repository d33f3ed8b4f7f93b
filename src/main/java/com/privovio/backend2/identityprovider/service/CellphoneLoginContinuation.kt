/*
 * Requests a token with a cellphone number and an already hashed password through the password
 * grant. Any exception thrown while reading the token store, calling the API, parsing or
 * converting the body becomes a failed Result instead of propagating.
 */
package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.base.model.log.XApiLog
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBodyWithError
import com.privovio.backend2.base.extension.ResponseParser

/**
 * 以手機號碼與密碼取得 token，失敗時以 Result 回傳例外
 */
internal suspend fun TokenRevocationService.cellphoneLoginContinuation(
    url: String,
    cellphone: String,
    hashedPassword: String
): Result<GetTokenResponseBody> = runCatching {

    // The trace context is serialized to JSON and sent as a header; its third value here is 3,
    // while each other login path passes its own number.
    val xApiLog = XApiLog(
        tokenStore.getIpAddress(),
        tokenStore.getPlatform().code,
        3
    )

    // This is the same password grant as the email login; only loginMethod "cellphone" and the log
    // value tell the two apart.
    val response = api.getToken(
        url = url,
        xApiLog = gson.toJson(xApiLog),
        grantType = "password",
        clientId = tokenStore.getClientId(),
        account = cellphone,
        hashedPassword = hashedPassword,
        loginMethod = "cellphone"
    )

    val body = ResponseParser.mapToObject<GetTokenResponseBodyWithError>(
        response = response,
        gson = gson
    )
    body.toRealResponse()
}
