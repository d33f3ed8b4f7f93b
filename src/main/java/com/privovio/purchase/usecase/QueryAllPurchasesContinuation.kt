/*
 * Suspending shortcut that runs the repository's queryPurchases for in-app products.
 */
package com.privovio.purchase.usecase

import billingtype.ProductType

/**
 * Passes ProductType.INAPP as the named productType argument.
 */
internal suspend fun BillingPurchaseRepository.queryAllPurchasesContinuation() = queryPurchases(
    productType = ProductType.INAPP
)
