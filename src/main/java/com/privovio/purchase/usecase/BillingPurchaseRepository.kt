package com.privovio.purchase.usecase

import android.app.Activity
import billingtype.ProductType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.consumePurchase
import com.privovio.backend2.authorization.service.AuthorizationService
import com.privovio.backend2.billing.service.BillingService
import connection.ConnectionStatus
import connection.ConnectionStatusValues
import failure.BillingFailure
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.PurchaseFlowState

/**
 * The store side of a purchase: the billing client and its connection state, the purchase flow
 * and its pending result, purchase queries and consumption.
 */
class BillingPurchaseRepository(
    val billingService: BillingService,
    val authorizationService: AuthorizationService
) : PurchaseListener {
    @JvmField
    val purchaseStateFlow = MutableStateFlow<ConnectionStatus>(ConnectionStatusValues.DISCONNECTED)

    @JvmField
    val purchaseStateReadOnly: StateFlow<ConnectionStatus> = purchaseStateFlow

    val purchaseStateHolder = MutableStateFlow(PurchaseFlowState.IDLE)

    /** Purchase flows waiting for the store's answer, by request key. */
    val pendingPurchases = mutableMapOf<Int, CompletableDeferred<PurchasesResult>>()

    /** The store's answer to a purchase flow completes the waiting request. */
    val purchaseCallback = PurchasesUpdatedListener { billingResult, purchases ->
        pendingPurchases[100]?.complete(PurchasesResult(billingResult, purchases.orEmpty()))
    }

    lateinit var billingClient: BillingClient

    suspend fun launchBillingFlow(activity: Activity, productDetails: ProductDetails): Result<PurchasesResult> =
        BillingFlowLaunchCoroutine(activity, productDetails, this).launch()

    suspend fun queryPurchases(productType: ProductType): Result<List<Purchase>> {
        val result = queryPurchasesContinuation(productType)
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Result.success(result.purchasesList)
        } else {
            Result.failure(BillingFailure.from(result.billingResult))
        }
    }

    suspend fun queryProductDetails(request: QueryProductDetailsParams): Result<List<ProductDetails>> {
        val result = queryProductDetailsContinuation(request)
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Result.success(result.productDetailsList.orEmpty())
        } else {
            Result.failure(BillingFailure.from(result.billingResult))
        }
    }

    suspend fun consumePurchase(purchase: Purchase): Result<String?> {
        val result = billingClient.consumePurchase(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        )
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Result.success(result.purchaseToken)
        } else {
            Result.failure(BillingFailure.from(result.billingResult))
        }
    }
}
