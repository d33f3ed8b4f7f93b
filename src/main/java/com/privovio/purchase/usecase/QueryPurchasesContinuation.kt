package com.privovio.purchase.usecase

import billingtype.ProductType
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * Execute a product purchases query based on the param of productType.
 *
 * @param productType Product type of product to list.
 */
internal suspend fun BillingPurchaseRepository.queryPurchasesContinuation(
    productType: ProductType
) = billingClient.queryPurchasesAsync(
    QueryPurchasesParams.newBuilder()
        .setProductType(productType.type)
        .build()
)
