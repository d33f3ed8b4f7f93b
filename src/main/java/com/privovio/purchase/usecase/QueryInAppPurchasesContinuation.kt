/*
 * Suspending wrapper that queries in-app purchases through queryPurchases.
 */
package com.privovio.purchase.usecase

import billingtype.ProductType

/**
 * Passes the product type positionally as ProductType.INAPP.
 */
internal suspend fun BillingPurchaseRepository.queryInAppPurchasesContinuation() =
    queryPurchases(ProductType.INAPP)
