package com.privovio.purchase.usecase

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Get product details of the params [request]
 *
 * @param request The request params of product.
 * @return Result upon the completion of querying the product details.
 */
internal suspend fun BillingPurchaseRepository.queryProductDetailsContinuation(request: QueryProductDetailsParams) =
    this.billingClient.queryProductDetails(request)
