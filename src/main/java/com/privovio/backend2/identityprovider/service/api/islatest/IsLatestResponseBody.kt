package com.privovio.backend2.identityprovider.service.api.islatest

/**
 * Whether the access token is still the member's latest one.
 */
data class IsLatestResponseBody(
    val isLatest: Boolean?,
    val isSuccessful: Boolean?
) {
    fun isSuccess(): Boolean = isSuccessful == true && isLatest == true
}
