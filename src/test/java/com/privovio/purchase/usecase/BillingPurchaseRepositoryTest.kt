/*
 * Exercises BillingPurchaseRepository against the BillingClient that BillingStandIn sets up, with
 * no backend behind it. The repository's BillingService and AuthorizationService are proxies that
 * throw on any call. That shows listing, querying and consuming purchases use only the billing
 * client. BillingStandIn's products and approvals are reset after each test so they don't carry
 * over.
 */
package com.privovio.purchase.usecase

import android.app.Activity
import android.app.Application
import billingtype.ProductType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.QueryProductDetailsParams
import com.privovio.backend2.authorization.service.AuthorizationService
import com.privovio.backend2.billing.service.BillingService
import connection.ConnectionStatusValues
import failure.BillingFailure
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Robolectric runs the plain Application class here, not the manifest's, so none of the app's own
 * start-up wiring runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingPurchaseRepositoryTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun reset() = BillingStandIn.reset()

    /**
     * Builds a java.lang.reflect.Proxy for the interface T whose every method throws
     * IllegalStateException("not used"); T must be an interface for Proxy to accept it.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used") } as T

    /**
     * The client's listener is the repository's purchaseCallback, so flow results reach the
     * repository. startConnection reports through PurchaseBillingListener, which moves
     * purchaseStateReadOnly to CONNECTED.
     */
    private fun connectedRepository() = BillingPurchaseRepository(unused<BillingService>(), unused<AuthorizationService>()).apply {
        billingClient = BillingClient.newBuilder(activity).setListener(purchaseCallback).enablePendingPurchases().build()
        billingClient.startConnection(PurchaseBillingListener(this))
    }

    @Test
    fun ownedPurchaseIsListedAndConsumedOnlyOnce() = runBlocking {
        BillingStandIn.addProduct("donate_small", BillingClient.ProductType.INAPP)
        BillingStandIn.approvePurchase("donate_small", "token-1")
        val repository = connectedRepository()
        // The state is already CONNECTED right after construction, so the connection completes
        // without the looper being run.
        assertSame(ConnectionStatusValues.CONNECTED, repository.purchaseStateReadOnly.value)

        val details = repository.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId("donate_small")
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )).build()
        ).getOrThrow().single()
        // With "token-1" approved for donate_small, the flow leaves that purchase owned.
        repository.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
        ).build())

        val owned = repository.queryPurchases(ProductType.INAPP).getOrThrow()
        assertEquals(listOf("token-1"), owned.map { it.purchaseToken })
        // Only an INAPP product exists, so the SUBS query is empty.
        assertTrue(repository.queryPurchases(ProductType.SUBS).getOrThrow().isEmpty())

        // The first consume returns the purchase token. The second fails with a BillingFailure
        // carrying ITEM_NOT_OWNED, and after that nothing is listed as owned.
        assertEquals("token-1", repository.consumePurchase(owned.single()).getOrThrow())
        val again = repository.consumePurchase(owned.single()).exceptionOrNull()
        assertEquals(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, (again as BillingFailure).responseCode)
        assertTrue(repository.queryPurchases(ProductType.INAPP).getOrThrow().isEmpty())
    }
}
