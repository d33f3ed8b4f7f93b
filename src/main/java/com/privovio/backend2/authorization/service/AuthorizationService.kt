package com.privovio.backend2.authorization.service

import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.hasauth.Auth

/**
 * The authorization calls; each takes the full endpoint URL.
 */
interface AuthorizationService {
    suspend fun hasAuth(url: String): Result<Auth>

    suspend fun getExpiredTime(url: String): Result<ExpiredTime>
}
