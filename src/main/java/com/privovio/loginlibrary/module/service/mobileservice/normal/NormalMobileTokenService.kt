/*
 * Refreshes tokens through the identity provider service, using the stored refresh token and
 * client id, and writes the returned tokens back into storage when the call succeeds with a body.
 * execute ignores its params and delegates to fetchToken, so when run through requestToken its
 * success or failure picks the api callback.
 */
package com.privovio.loginlibrary.module.service.mobileservice.normal

import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.loginlibrary.module.service.base.ServiceBase
import org.koin.core.component.get
import backend.AppContext as TokenStorage

class NormalMobileTokenService :
    ServiceBase() {
    val identityProviderService: TokenRevocationService = get()
    val tokenStorage: TokenStorage = get()

    override suspend fun execute(params: Any?): Result<Unit> {
        return fetchToken()
    }

    suspend fun fetchToken(): Result<Unit> {
        val result = identityProviderService.refreshToken(tokenStorage.refreshToken, tokenStorage.clientId)
        val body: GetTokenResponseBody? = result.getOrNull()
        // A success whose body is null falls to the failure branch, and with no exception to pass
        // on, a generic "Unknown exception" is returned.
        return if (result.isSuccess && body != null) {
            // Null access and identity tokens are saved as "{}", and a null refresh token keeps
            // the stored one, once the body is present.
            tokenStorage.setAccessToken(AccessToken(body.accessToken ?: "{}"))
            tokenStorage.setIdentityToken(IdentityToken(body.idToken ?: "{}"))
            body.refreshToken?.let { tokenStorage.setRefreshToken(it) }
            try {
                Result.success(Unit)
            } catch (ex: Exception) {
                Result.failure(ex)
            }
        } else {
            Result.failure(result.exceptionOrNull() ?: Exception("Unknown exception"))
        }
    }
}
