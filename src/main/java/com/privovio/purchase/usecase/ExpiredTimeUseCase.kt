/*
 * Builds the expired-time query URL from an account type and subject id and asks the authorization
 * service for the expiry.
 */
package com.privovio.purchase.usecase

import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.billing.service.BillingServiceImpl

/**
 * This passes straight through. The result and any failure come directly from getExpiredTime.
 */
object ExpiredTimeUseCase {
    suspend fun fetchExpiredTime(
        repository: BillingPurchaseRepository,
        accountType: Type?,
        productSystemFunctionId: Long
    ): Result<ExpiredTime> {
        // A null accountType is concatenated as the text "null", and the cast throws
        // ClassCastException unless billingService is a BillingServiceImpl.
        return repository.authorizationService.getExpiredTime((repository.billingService as BillingServiceImpl).apiClient.serverConfig.domainUrl + "authorization/expiredtime?type=" + accountType?.name + "&subjectId=" + productSystemFunctionId)
    }
}
