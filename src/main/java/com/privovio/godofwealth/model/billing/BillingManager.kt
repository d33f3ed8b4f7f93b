package com.privovio.godofwealth.model.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Asks Google Play for the store details of the app's products (BillingConstants lists them).
 */
class BillingManager(context: Context) {

    private val billingClient = BillingClient.newBuilder(context)
        .setListener { _, _ -> }
        .enablePendingPurchases()
        .build()

    /**
     * The details of productIds of productType (BillingClient.ProductType); ids the store does
     * not know are left out of the list.
     */
    suspend fun querySkuDetails(productType: String, productIds: List<String>): List<ProductDetails> {
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        return billingClient.queryProductDetails(params).productDetailsList.orEmpty()
    }
}
