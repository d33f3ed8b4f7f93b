/*
 * Starts the Play billing purchase screen for one product, then suspends until a purchase result
 * arrives. A non-OK launch response is returned at once as a failure. After a successful launch,
 * the state holder is set to PURCHASING and a CompletableDeferred is stored in the repository's
 * pendingPurchases map under key 100. The coroutine then awaits that deferred, so the result comes
 * from whatever completes that entry. In every outcome after the launch, the entry is removed and
 * the state returns to IDLE.
 */
package com.privovio.purchase.usecase

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResult
import failure.BillingFailure
import kotlinx.coroutines.CompletableDeferred
import state.PurchaseFlowState

class BillingFlowLaunchCoroutine(
    private val activity: Activity,
    private val productDetails: ProductDetails,
    private val repository: BillingPurchaseRepository
) {

    suspend fun launch(): Result<PurchasesResult> {
        val pendingKey = 100
        val idleState = PurchaseFlowState.IDLE
        val billingResult: BillingResult = run {
            val productDetails = productDetails
            // Only "subs" products get an offer token, taken from the first subscription offer;
            // with no offers it stays null and no token is set.
            val subOfferDetails = if (productDetails.productType == "subs") {
                productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            } else {
                null
            }
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            if (subOfferDetails != null) {
                productDetailsParams.setOfferToken(subOfferDetails)
            }
            val list: List<BillingFlowParams.ProductDetailsParams> =
                listOf(productDetailsParams.build())
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(list)
                .build()

            repository.billingClient.launchBillingFlow(activity, billingFlowParams)
        }

        // Returning here skips the state change and the map entry, so neither needs cleanup.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            // Turn the failed billing result into an exception
            return Result.failure(BillingFailure.from(billingResult))
        }
        val repository = repository
        return try {
            repository.purchaseStateHolder.value = PurchaseFlowState.PURCHASING
            val billingFlowLauncher = repository.pendingPurchases
            val continuation = CompletableDeferred<PurchasesResult>()
            // The purchase result is delivered through this pending deferred
            billingFlowLauncher[pendingKey] = continuation
            val purchaseFlowResult = continuation.await()
            Result.success(purchaseFlowResult)
        } catch (e: Exception) {
            Result.failure(
                e
            )
        } finally {
            // Runs after success, an exception or cancellation, so a later launch finds no stale
            // entry under key 100 and the state back at IDLE.
            repository.pendingPurchases.remove(pendingKey)
            repository.purchaseStateHolder.value = idleState
        }
    }
}
