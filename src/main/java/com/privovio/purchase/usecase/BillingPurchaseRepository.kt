/*
 * Wraps the Play Billing client together with the backend billing and authorization services for
 * the purchase flow. The store connection is published in purchaseStateFlow, and the flow's stage
 * in purchaseStateHolder. A launched purchase waits on a CompletableDeferred in pendingPurchases
 * until purchaseCallback completes it with the store's answer. The query and consume calls all
 * turn a non-OK BillingResult into a failed Result carrying a BillingFailure, so callers handle
 * store errors through Result.
 */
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
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.billing.service.BillingServiceImpl
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import kotlinx.coroutines.CoroutineScope
import product.DefaultProductItem
import state.PurchaseFlowState

/** The purchase use case of the flow's callers is this repository. */
typealias PurchaseUseCase = BillingPurchaseRepository

/**
 * The store side of a purchase: the billing client and its connection state, the purchase flow
 * and its pending result, purchase queries and consumption.
 */
class BillingPurchaseRepository(
    val billingService: BillingService,
    val authorizationService: AuthorizationService
) : PurchaseListener {
    /**
     * Starts as DISCONNECTED. The value type also admits ConnectionError, which carries why a
     * connection failed; the other states are the identity-compared ConnectionStatusValues.
     */
    @JvmField
    val purchaseStateFlow = MutableStateFlow<ConnectionStatus>(ConnectionStatusValues.DISCONNECTED)

    /**
     * A read-only view of the same flow: observers see every value set on purchaseStateFlow but
     * cannot set one.
     */
    @JvmField
    val purchaseStateReadOnly: StateFlow<ConnectionStatus> = purchaseStateFlow

    /**
     * Starts at PurchaseFlowState.IDLE. It is kept apart from the connection state, so the
     * purchase stage and the store connection are tracked independently.
     */
    val purchaseStateHolder = MutableStateFlow(PurchaseFlowState.IDLE)

    /** Purchase flows waiting for the store's answer, by request key. */
    val pendingPurchases = mutableMapOf<Int, CompletableDeferred<PurchasesResult>>()

    /** The store's answer to a purchase flow completes the waiting request. */
    val purchaseCallback = PurchasesUpdatedListener { billingResult, purchases ->
        pendingPurchases[100]?.complete(PurchasesResult(billingResult, purchases.orEmpty()))
    }

    /**
     * Must be assigned before consumePurchase, or any other call that reads it, runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /**
     * Fixed to DefaultDispatcherProvider. It is not a constructor parameter, so every instance
     * shares the same dispatchers.
     */
    val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider

    /** Whether the backend lets the member buy now. */
    suspend fun isPurchasable(): Result<Boolean> =
        billingService.getAppAuthByCmoney((billingService as BillingServiceImpl).apiClient.serverConfig.domainUrl + "PurchaseService/IsPurchasable")

    /**
     * Hands this repository to ExpiredTimeUseCase. A null type is passed through as it is.
     */
    suspend fun fetchExpiredTime(type: Type?, subjectId: Long): Result<ExpiredTime> =
        ExpiredTimeUseCase.fetchExpiredTime(this, type, subjectId)

    /** Buys [product] through the store, verifies its receipt and returns the new expiry. */
    suspend fun purchaseProduct(activity: Activity, product: DefaultProductItem, accountType: Type, productSystemFunctionId: Long): Result<ExpiredTime> =
        PurchaseFlowCoroutine(this, activity, product, accountType, productSystemFunctionId)()

    /** Syncs the store's purchases with the backend (order sync and restore), then fetches the expiry. */
    suspend fun syncPurchases(scope: CoroutineScope, accountType: Type, productSystemFunctionId: Long): Result<ExpiredTime> =
        scope.purchaseSyncCoroutine(this, accountType, productSystemFunctionId)

    /** The receipts of the store's purchases, one per purchase. */
    fun loadProductsFromStore(purchases: List<Purchase>): List<InAppGoogleReceipt> = ToInAppReceiptsFunction(purchases)()

    /**
     * Returns whatever BillingFlowLaunchCoroutine.launch yields for this activity and these
     * product details, still wrapped in a Result.
     */
    suspend fun launchBillingFlow(activity: Activity, productDetails: ProductDetails): Result<PurchasesResult> =
        BillingFlowLaunchCoroutine(activity, productDetails, this).launch()

    /**
     * Only response code OK counts as success. For example, a SERVICE_DISCONNECTED result becomes
     * Result.failure(BillingFailure.from(billingResult)), and its purchase list is dropped.
     */
    suspend fun queryPurchases(productType: ProductType): Result<List<Purchase>> {
        val result = queryPurchasesContinuation(productType)
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Result.success(result.purchasesList)
        } else {
            Result.failure(BillingFailure.from(result.billingResult))
        }
    }

    /**
     * Same rule as queryPurchases: any response code other than OK turns into a failed Result with
     * a BillingFailure.
     */
    suspend fun queryProductDetails(request: QueryProductDetailsParams): Result<List<ProductDetails>> {
        val result = queryProductDetailsContinuation(request)
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null details list on OK becomes an empty list, so a success never carries null. It
            // can carry no products, though.
            Result.success(result.productDetailsList.orEmpty())
        } else {
            Result.failure(BillingFailure.from(result.billingResult))
        }
    }

    /**
     * Consumes by purchase token alone, using the lateinit billingClient.
     */
    suspend fun consumePurchase(purchase: Purchase): Result<String?> {
        val result = billingClient.consumePurchase(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        )
        // On OK the success carries the token the client returns, which can be null. Any other
        // code becomes a BillingFailure.
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Result.success(result.purchaseToken)
        } else {
            Result.failure(BillingFailure.from(result.billingResult))
        }
    }

    /**
     * Forwards to the instance methods, with the repository passed as an argument.
     * launchBillingFlow here calls getOrThrow, so a failed launch throws instead of returning a
     * failed Result. The other three return the Result unchanged.
     */
    companion object {
        suspend fun launchBillingFlow(activity: Activity, productDetails: ProductDetails, useCase: BillingPurchaseRepository) =
            useCase.launchBillingFlow(activity, productDetails).getOrThrow()

        suspend fun consumePurchase(useCase: BillingPurchaseRepository, purchase: Purchase) = useCase.consumePurchase(purchase)

        suspend fun queryPurchases(productType: ProductType, useCase: BillingPurchaseRepository) = useCase.queryPurchases(productType)

        fun loadProductsFromStore(useCase: BillingPurchaseRepository, purchases: List<Purchase>) = useCase.loadProductsFromStore(purchases)
    }
}
