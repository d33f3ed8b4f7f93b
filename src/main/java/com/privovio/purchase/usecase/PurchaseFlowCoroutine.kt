/*
 * Runs one Google Play purchase for a single product and returns the backend's expiry result. It
 * checks that a purchase is allowed, then fetches backend product info and queries the store
 * product at the same time on the IO dispatcher, and pairs the two results on the default
 * dispatcher. It launches the billing flow with the paired store details. On an OK response it
 * verifies the receipt according to product type and then fetches the expiry time. On a
 * BillingFailure for an INAPP product it recovers and consumes the pending order, then purchases
 * again.
 */
package com.privovio.purchase.usecase

import android.app.Activity
import app.ui2.verifyOrderReceipt
import com.android.billingclient.api.BillingClient
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import failure.BillingFailure
import failure.PurchaseCancelled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import product.DefaultProductItem
import billingtype.ProductType
import app.ui2.verifySubscriptReceipt
import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime as PurchaseResult

internal class PurchaseFlowCoroutine(
    private val useCase: PurchaseUseCase,
    private val activity: Activity,
    private val product: DefaultProductItem,
    private val type: Type,
    private val subjectId: Long
) {

    /**
     * runCatching turns any exception thrown by purchase, including PurchaseCancelled, into a
     * failed Result instead of letting it escape.
     */
    suspend operator fun invoke(): Result<PurchaseResult> = coroutineScope {
        runCatching {
            purchase()
        }
    }

    private suspend fun CoroutineScope.purchase(): PurchaseResult {
        // A failed isPurchasable result rethrows its own error, while a result of false throws
        // PurchaseCancelled.
        if (!useCase.isPurchasable().getOrThrow()) {
            throw PurchaseCancelled
        }
        val fetchProductsInfo = async(useCase.dispatcherProvider.io()) {
            FetchProductsInfoCoroutine(useCase).invoke()
        }
        val queryProduct = async(useCase.dispatcherProvider.io()) {
            QueryProductCoroutine(useCase, product).invoke()
        }
        // Both requests start before either is awaited, so they overlap, and getOrThrow ends the
        // purchase on the first failure.
        val productsInfo = fetchProductsInfo.await().getOrThrow()
        val queriedProducts = queryProduct.await().getOrThrow()
        val productTradePair = withContext(useCase.dispatcherProvider.default()){
            ProductPairLookupCoroutine(productsInfo, queriedProducts, product).invoke()
        }
        // Only the second element of the pair, the store product details, is passed to the billing
        // flow.
        val purchaseResult = PurchaseUseCase.launchBillingFlow(
            activity = activity,
            productDetails = productTradePair.second,
            useCase = useCase
        )

        val responseCode = purchaseResult.billingResult.responseCode

        return if (responseCode == BillingClient.BillingResponseCode.OK) {
            // first throws if no returned purchase lists this productId, and runCatching reports
            // that as a failure.
            val currentPurchaseProduct = purchaseResult.purchasesList.first { it.products.any { product.productId == it } }
            val productId = product.productId
            when (product.productType) {
                ProductType.INAPP -> {
                    InAppGoogleReceipt(
                        currentPurchaseProduct.purchaseToken,
                        productId
                    ).also {
                        verifyOrderReceipt(
                            useCase.billingService,
                            it
                        ).getOrThrow()
                        // An INAPP purchase is consumed only after the backend accepts its
                        // receipt, whereas CONSUMABLE is verified here but not consumed.
                        PurchaseUseCase.consumePurchase(useCase,currentPurchaseProduct).getOrThrow()
                    }
                }

                ProductType.CONSUMABLE -> {
                    InAppGoogleReceipt(
                        currentPurchaseProduct.purchaseToken,
                        productId
                    ).also {
                        verifyOrderReceipt(
                            useCase.billingService,
                            it
                        ).getOrThrow()
                    }
                }

                ProductType.SUBS -> {
                    SubGoogleReceipt(
                        currentPurchaseProduct.purchaseToken,
                        productId
                    ).also {
                        verifySubscriptReceipt(
                            useCase.billingService,
                            it
                        ).getOrThrow()
                    }
                }

                else -> Unit
            }

            // The receipt built by the when is discarded, and the expiry time fetched here becomes
            // the result.
            useCase.fetchExpiredTime(
                type = type,
                subjectId = subjectId
            ).getOrThrow()
        } else {
            // If the result of from is not a BillingFailure, it is thrown as is and no recovery is
            // attempted.
            val throwable = BillingFailure.from(purchaseResult.billingResult)
            if (throwable !is BillingFailure) {
                throw throwable
            }
            //修復商品訂單(未啟用或消耗的商品)
            when (product.productType) {
                ProductType.INAPP -> {
                    // Recovery looks up an existing purchase of this product, sends its receipt to
                    // the backend and consumes it.
                    val queryPurchases = PurchaseUseCase.queryPurchases(product.productType,useCase).getOrThrow()
                    val currentPurchaseProduct = queryPurchases.first { it.products.any { product.productId == it } }
                    val productDetailsList = PurchaseUseCase.loadProductsFromStore(useCase, listOf(currentPurchaseProduct))
                    app.ui2.recoverOrderReceipts(
                        useCase.billingService,
                        productDetailsList
                    ).getOrThrow()
                    PurchaseUseCase.consumePurchase(useCase,currentPurchaseProduct).getOrThrow()
                    // After recovery the purchase is started again for the same product, and its
                    // result becomes this call's result.
                    useCase.purchaseProduct(activity, product, type, subjectId).getOrThrow()
                }

                else -> throw throwable
            }
        }
    }
}
