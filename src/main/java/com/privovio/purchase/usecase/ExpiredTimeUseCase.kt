package com.privovio.purchase.usecase

import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type

/**
 * This passes straight through. The result and any failure come directly from checkSubscription.
 */
object ExpiredTimeUseCase {
    suspend fun fetchExpiredTime(
        repository: BillingPurchaseRepository,
        type: Type?,
        time: Long
    ): Result<ExpiredTime> {
        return repository.checkSubscription(type, time)
    }
}
