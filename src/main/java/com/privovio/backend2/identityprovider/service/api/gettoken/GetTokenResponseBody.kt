package com.privovio.backend2.identityprovider.service.api.gettoken

/**
 * The tokens issued by identity/token.
 */
data class GetTokenResponseBody(
    val accessToken: String?,
    val refreshToken: String?,
    val idToken: String?
)
