// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which no
// registry serves. It answers "unpaid": no products, no purchases, and a purchase flow that the
// user does not complete, unless a test registers products or approves a purchase through
// BillingStandIn; a product still owned (not consumed) answers "already owned".
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }
        fun enablePendingPurchases(): Builder = this
        fun build(): BillingClient = BillingClient(listener)
    }

    private var ready = false

    fun isReady(): Boolean = ready

    fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(BillingResult.ok())
    }

    fun endConnection() {
        ready = false
    }

    /** Completes only for a product a test approved; otherwise the user cancels the flow. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val details = params.productDetailsParamsList.firstOrNull()?.productDetails
            ?: return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "no product")
        // A product the member still owns (not consumed) cannot be bought again.
        val alreadyOwned = BillingStandIn.owns(details.productId)
        val purchase = if (alreadyOwned) null else BillingStandIn.takeApprovedPurchase(details.productId)
        // The result arrives later on the main thread, once the user has gone through the flow.
        Handler(Looper.getMainLooper()).postDelayed({
            if (alreadyOwned) {
                listener?.onPurchasesUpdated(BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED, "already owned"), null)
            } else if (purchase != null) {
                listener?.onPurchasesUpdated(BillingResult.ok(), listOf(purchase))
            } else {
                listener?.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "canceled"), null)
            }
        }, 100L)
        return BillingResult.ok()
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        listener.onProductDetailsResponse(BillingResult.ok(), BillingStandIn.productDetails(params))
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult.ok(), BillingStandIn.ownedPurchases(params.productType))
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = BillingStandIn.consume(params.purchaseToken)
        val result = if (consumed) BillingResult.ok() else BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "not owned")
        listener.onConsumeResponse(result, params.purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}
