/*
 * Suspending wrapper that queries subscription purchases through queryPurchases.
 */
package com.privovio.purchase.usecase

import billingtype.ProductType

/**
 * ProductType.SUBS is the only difference from the in-app variant.
 */
internal suspend fun BillingPurchaseRepository.querySubscriptionPurchasesContinuation() =
    queryPurchases(ProductType.SUBS)
