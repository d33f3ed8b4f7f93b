package com.privovio.loginlibrary.util

import backend.AppContext
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import org.koin.java.KoinJavaComponent

suspend fun revokeIdentity() {
    val context = KoinJavaComponent.getKoin().get<AppContext>()
    // The refresh token must be read before the clearing below overwrites it.
    val refreshToken = context.getRefreshToken()
    context.setAccessToken(AccessToken())
    context.setIdentityToken(IdentityToken())
    context.setRefreshToken("")

    // The local tokens are already cleared before this request, so they stay cleared even if
    // revocation throws. A blank token sends no request.
    if (refreshToken.isNotBlank()) {
        val identityProvider = KoinJavaComponent.getKoin().get<TokenRevocationService>()
        identityProvider.revokeToken(
            refreshToken,
            identityProvider.tokenStore.serverConfig.domainUrl + "identity/revocation"
        )
    }
}
