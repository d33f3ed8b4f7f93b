package com.privovio.purchase.usecase

import com.privovio.backend2.billing.service.common.InAppGoogleReceipt

/**
 * Passes the whole in-app receipt list to recoverOrderReceipts in one call.
 */
internal suspend fun BillingPurchaseRepository.sendInAppReceiptsContinuation(
    inAppReceipts: List<InAppGoogleReceipt>
) = app.ui2.recoverOrderReceipts(billingService, inAppReceipts)
