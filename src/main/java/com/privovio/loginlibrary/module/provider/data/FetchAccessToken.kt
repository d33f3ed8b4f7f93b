/*
 * Renews the session tokens. It reads the stored refresh token from the AppContext, exchanges it
 * at the identity token endpoint, and writes the returned access, identity and refresh tokens back
 * into the same store. Every failure is returned as a failed Result carrying a NOT_ACTION /
 * AUTO_LOGIN ApiActionException.
 */
package com.privovio.loginlibrary.module.provider.data

import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType
import backend.AppContext
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.backend2.identityprovider.service.refreshTokenContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 利用[TokenRevocationService]來達到取得[AccessToken], refresh token, [IdentityToken]的目標.
 */
class FetchAccessToken(
    private val tokenStore: AppContext,
    private val identityService: TokenRevocationService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Declared as a getter, so each access builds a fresh exception with its own stack trace.
     */
    private val errorType
        get() = ApiActionException(
            DialogType.NOT_ACTION,
            ApiAction.AUTO_LOGIN
        )

    suspend operator fun invoke(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            // A blank stored refresh token fails at once, before any network request is made.
            if (tokenStore.getRefreshToken().isBlank() ) {
                throw errorType
            }

            // The endpoint is the domain URL with identity/token appended directly; no separator
            // is added.
            val refreshTokenResult = identityService.refreshTokenContinuation(
                tokenStore.serverConfig.domainUrl + "identity/token", tokenStore.getRefreshToken()
            )

            // The original cause is dropped, so every refresh error looks the same to callers.
            if (refreshTokenResult.exceptionOrNull() != null) {
                throw errorType
            }

            refreshTokenResult.getOrThrow().let { refreshToken ->
                tokenStore.let {
                    // Missing tokens are stored as "{}", and a missing refresh token keeps the
                    // stored one.
                    it.setAccessToken(AccessToken(token = refreshToken.accessToken ?: "{}"))
                    it.setIdentityToken(IdentityToken(token = refreshToken.idToken ?: "{}"))
                    it.setRefreshToken(refreshToken.refreshToken ?: it.getRefreshToken())
                }
            }
        }
    }
}
