// Test hook of the Google Play Billing stand-in (not part of the real library): by default the
// store sells nothing and the member owns nothing; a test may list products and approve one
// purchase, which the next purchase flow of that product then completes.
package com.android.billingclient.api

object BillingStandIn {
    private val products = mutableListOf<ProductDetails>()
    private val approved = mutableMapOf<String, String>()
    private val owned = mutableListOf<Pair<String, Purchase>>()

    @JvmStatic
    @Synchronized
    fun addProduct(productId: String, productType: String, title: String = productId, offerToken: String? = null) {
        products += ProductDetails(productId, productType, title,
            offerToken?.let { listOf(ProductDetails.SubscriptionOfferDetails(it)) })
    }

    /** The next purchase flow of [productId] completes with a purchase of [purchaseToken]. */
    @JvmStatic
    @Synchronized
    fun approvePurchase(productId: String, purchaseToken: String) {
        approved[productId] = purchaseToken
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        products.clear(); approved.clear(); owned.clear()
    }

    @Synchronized
    internal fun takeApprovedPurchase(productId: String): Purchase? {
        val token = approved.remove(productId) ?: return null
        val type = products.firstOrNull { it.productId == productId }?.productType ?: BillingClient.ProductType.INAPP
        return Purchase(token, listOf(productId), Purchase.PurchaseState.PURCHASED).also { owned += type to it }
    }

    @Synchronized
    internal fun productDetails(params: QueryProductDetailsParams): List<ProductDetails> =
        products.filter { p -> params.productList.any { it.productId == p.productId && it.productType == p.productType } }

    @Synchronized
    internal fun ownedPurchases(productType: String): List<Purchase> =
        owned.filter { it.first == productType }.map { it.second }

    @Synchronized
    internal fun owns(productId: String): Boolean = owned.any { productId in it.second.products }

    @Synchronized
    internal fun consume(purchaseToken: String): Boolean = owned.removeAll { it.second.purchaseToken == purchaseToken }
}
