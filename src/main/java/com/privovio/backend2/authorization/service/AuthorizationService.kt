package com.privovio.backend2.authorization.service

import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.authorization.service.api.hasauth.Auth

/**
 * The authorization calls; hasAuth asks about one product type and subject, getExpiredTime takes
 * the full endpoint URL.
 */
interface AuthorizationService {
    suspend fun hasAuth(type: Type, subjectId: Long): Result<Auth>

    suspend fun getExpiredTime(url: String): Result<ExpiredTime>
}
