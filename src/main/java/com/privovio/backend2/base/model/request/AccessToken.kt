package com.privovio.backend2.base.model.request

/**
 * The access token (a JWT) as the identity service issued it; "{}" when there is none.
 */
data class AccessToken(val token: String = "{}") {
    val originContent: String
        get() = token
}
