package com.privovio.loginlibrary.module.provider.data

import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType
import app.token.TokenStore
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.IdentityService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 利用[IdentityService]來達到取得[AccessToken], refresh token, [IdentityToken]的目標.
 */
class FetchAccessToken(
    private val tokenStore: TokenStore,
    private val identityService: IdentityService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * A getter, so each throw gets a fresh exception; every failure below reports NOT_ACTION for
     * AUTO_LOGIN.
     */
    private val errorType
        get() = ApiActionException(
            dialogType = DialogType.NOT_ACTION,
            apiAction = ApiAction.AUTO_LOGIN
        )

    suspend operator fun invoke(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            // A blank refresh token fails before any network call.
            if (tokenStore.getRefreshToken().isBlank() ) {
                throw errorType
            }

            val refreshTokenResult = identityService.getTokenByRefreshToken(
                tokenStore.getRefreshToken()
            )

            // The service error itself is discarded; callers only see errorType.
            if (refreshTokenResult.exceptionOrNull() != null) {
                throw errorType
            }

            refreshTokenResult.getOrThrow().let { refreshToken ->
                tokenStore.also {
                    // Missing tokens are stored as "{}" and a missing refresh token as empty, so
                    // the next call fails at the blank check.
                    it.setAccessToken(AccessToken(accessToken = refreshToken.accessToken ?: "{}"))
                    it.setIdentityToken(IdentityToken(idToken = refreshToken.idToken ?: "{}"))
                    it.setRefreshToken(refreshToken.refreshToken ?: "")
                }
            }
        }
    }
}
