/*
 * Builds a product-details query for exactly one product, from its id and its store type string.
 * It runs the query through queryProductDetails, so a non-OK store answer arrives as a failed
 * Result.
 */
package com.privovio.purchase.usecase

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import product.DefaultProductItem

/**
 * The store's details of [product].
 */
internal class QueryProductCoroutine(
    private val useCase: PurchaseUseCase,
    private val product: DefaultProductItem
) {
    /**
     * A success can still hold an empty list when the store knows no such product.
     * ProductPairLookupCoroutine's first() then throws NoSuchElementException.
     */
    suspend operator fun invoke(): Result<List<ProductDetails>> = useCase.queryProductDetails(
        QueryProductDetailsParams.newBuilder().setProductList(listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType(product.productType.type)
                .build()
        )).build()
    )
}
