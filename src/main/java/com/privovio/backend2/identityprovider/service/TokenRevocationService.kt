/*
 * Wraps calls to a token endpoint for the authorization-code grant, the refresh grant, revocation,
 * and exchanging outside provider tokens. Each public call moves to the IO dispatcher and sends
 * one request through api. It then turns the raw response into a typed body via ResponseParser and
 * toRealResponse, returning it as a Result. tokenStore supplies the stored access token, client
 * id, IP address and platform where a call needs them.
 */
package com.privovio.backend2.identityprovider.service

import backend.AppContext
import com.privovio.backend2.base.model.log.XApiLog
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponse
import com.google.gson.Gson
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import com.privovio.backend2.base.extension.ResponseParser

/**
 * 身份提供者服务
 */
public class TokenRevocationService internal constructor(
    internal val tokenStore: AppContext,
    internal val api: TokenApi,
    internal val gson: Gson,
) {

    /**
     * Fixed to DefaultDispatcherProvider rather than passed in, so every call here runs on its
     * io() dispatcher.
     */
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    public suspend fun getAccessToken(code: String, codeVerifier: String, redirectPath: String): Result<GetTokenResponseBody> =
        withContext(dispatcher.io()) {
            // runCatching turns network and parsing exceptions into Result.failure instead of
            // letting them propagate.
            runCatching {
                val response = api.getAccessToken(
                    code = code,
                    codeVerifier = codeVerifier,
                    grantType = "authorization_code",
                    redirectURI = redirectPath
                )
                val data = ResponseParser.parse(response, gson).toRealResponse()
                data
            }
        }

    public suspend fun refreshToken(refreshToken: String, clientId: String): Result<GetTokenResponseBody> =
        withContext(dispatcher.io()) {
            runCatching {
                // Sends only the refresh token, client id and grant type, with no code, verifier
                // or redirect URI.
                val response = api.getAccessToken(
                    refreshToken = refreshToken,
                    clientId = clientId,
                    grantType = "refresh_token",
                )
                val data = ResponseParser.parse(response, gson).toRealResponse()
                data
            }
        }

    public suspend fun revokeToken(token: String, url: String): Result<RevokeResponse> =
        withContext(dispatcher.io()) {
            runCatching {
                // The Bearer header is built from the currently stored access token, so this
                // relies on a signed-in session in tokenStore.
                val accessToken = "Bearer " + tokenStore.getAccessToken()
                // The value named accountToken comes from getClientId.
                val accountToken = tokenStore.getClientId()
                val response = api.revokeToken(
                    url,
                    accessToken,
                    accountToken,
                    null,
                    token,
                    "refresh_token"
                )
                val data = ResponseParser.parse(response, gson).toRealResponse()
                data
            }
        }

    /**
     * 以 facebook 的 access token 交換 token
     */
    public suspend fun requestCode(facebookAccessToken: String, url: String): Result<GetTokenResponseBody> =
        exchangeToken(url, facebookAccessToken, "facebook", 2)

    /**
     * 以訪客 (匿名登入) 的 id token 交換 token
     */
    public suspend fun verifyCode(idToken: String, url: String): Result<GetTokenResponseBody> =
        exchangeToken(url, idToken, "firebase", 4)

    /**
     * The provider name and action number come from the two public callers: "facebook" with 2,
     * "firebase" with 4. The action is serialized into the XApiLog header with IP address and
     * platform code.
     */
    private suspend fun exchangeToken(url: String, token: String, provider: String, action: Int): Result<GetTokenResponseBody> =
        withContext(dispatcher.io()) {
            runCatching {
                val response = api.getToken(
                    url = url,
                    xApiLog = gson.toJson(XApiLog(tokenStore.getIpAddress(), tokenStore.getPlatform().code, action)),
                    grantType = "token-exchange",
                    clientId = tokenStore.getClientId(),
                    providerToken = token,
                    provider = provider
                )
                // Uses mapToObject, not the parse call the other three methods use.
                ResponseParser.mapToObject(response, gson).toRealResponse()
            }
        }
}
