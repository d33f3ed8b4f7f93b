package com.privovio.purchase.usecase

import com.android.billingclient.api.ProductDetails
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import product.DefaultProductItem

/**
 * Pairs the backend's entry of [product] with the store's details of it; first throws
 * NoSuchElementException when either side does not sell it.
 */
internal class ProductPairLookupCoroutine(
    private val productsInfo: List<ProductInformation>,
    private val queriedProducts: List<ProductDetails>,
    private val product: DefaultProductItem
) {
    operator fun invoke(): Pair<ProductInformation, ProductDetails> = Pair(
        productsInfo.first { it.productId == product.productId },
        queriedProducts.first { it.productId == product.productId }
    )
}
