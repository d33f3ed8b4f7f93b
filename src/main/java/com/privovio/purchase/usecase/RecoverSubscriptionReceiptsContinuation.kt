package com.privovio.purchase.usecase

import com.privovio.backend2.billing.service.common.SubGoogleReceipt

/**
 * Hands every subscription receipt to billingService.recoverySubReceipt in a single call.
 */
internal suspend fun BillingPurchaseRepository.recoverSubscriptionReceiptsContinuation(
    subscriptionReceipt: List<SubGoogleReceipt>
) = billingService.recoverySubReceipt(subscriptionReceipt)
