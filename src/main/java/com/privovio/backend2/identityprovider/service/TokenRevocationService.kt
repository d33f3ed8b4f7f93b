package com.privovio.backend2.identityprovider.service

import backend.AppContext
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

    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    public suspend fun getAccessToken(code: String, codeVerifier: String, redirectPath: String): Result<OAuthResponse> =
        withContext(dispatcher.io()) {
            // Any exception from the request, parsing or conversion comes back as a failed Result
            // instead of being thrown.
            runCatching {
                val response = api.getAccessToken(
                    code = code,
                    codeVerifier = codeVerifier,
                    grantType = OAuthParameters.GRANT_TYPE_AUTHORIZATION_CODE,
                    redirectURI = redirectPath
                )
                val data = ResponseParser.parse(response, gson).toRealResponse()
                data
            }
        }

    public suspend fun refreshToken(refreshToken: String, clientId: String): Result<OAuthResponse> =
        withContext(dispatcher.io()) {
            runCatching {
                // The refresh grant sends no code or redirect, only the refresh token and client
                // id.
                val response = api.getAccessToken(
                    refreshToken = refreshToken,
                    clientId = clientId,
                    grantType = OAuthParameters.GRANT_TYPE_REFRESH_TOKEN,
                )
                val data = ResponseParser.parse(response, gson).toRealResponse()
                data
            }
        }

    public suspend fun getLogOutUrl(token: String, url: String): Result<RevokeResponse> =
        withContext(dispatcher.io()) {
            runCatching {
                // The stored tokens are read inside runCatching, so a failure here also yields a
                // failed Result.
                val accessToken = "Bearer " + tokenStore.getAccessToken()
                val accountToken = tokenStore.getClientId()
                // The arguments are positional, so their order must match revokeToken. The
                // "refresh_token" hint marks the token argument as a refresh token.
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
}
