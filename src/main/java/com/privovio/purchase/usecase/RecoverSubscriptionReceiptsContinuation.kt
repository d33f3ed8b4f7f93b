package com.privovio.purchase.usecase

import com.privovio.backend2.billing.service.BillingServiceImpl
import com.privovio.backend2.billing.service.common.SubGoogleReceipt

/**
 * Hands every subscription receipt to billingService.verifySubReceipts (the recovery path) in a single call.
 */
internal suspend fun BillingPurchaseRepository.recoverSubscriptionReceiptsContinuation(
    subscriptionReceipt: List<SubGoogleReceipt>
) = billingService.verifySubReceipts(subscriptionReceipt, (billingService as BillingServiceImpl).apiClient.serverConfig.domainUrl + "PurchaseService/Google/RecoverySubscriptReceipt")
