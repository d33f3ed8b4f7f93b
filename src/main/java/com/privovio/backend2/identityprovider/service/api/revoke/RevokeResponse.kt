package com.privovio.backend2.identityprovider.service.api.revoke

/**
 * Whether identity/revocation revoked the token.
 */
data class RevokeResponse(
    val isSuccess: Boolean?
)
