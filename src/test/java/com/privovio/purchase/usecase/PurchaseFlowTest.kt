/*
 * Drives the Koin-provided BillingPurchaseRepository for a signed-in member. setUp gets a
 * password-grant token from BackendServer, stores it in JwtSetting and connects the repository's
 * billing client to BillingStandIn. The tests buy or sync the donate_small INAPP product through
 * run, which keeps the main looper turning while the coroutine waits. Each test then checks
 * BackendServer's request log, the member's paid flag, and which purchase tokens the store still
 * lists as owned.
 */
package com.privovio.purchase.usecase

import android.app.Activity
import android.os.Looper
import backendserver.BackendServer
import billingtype.ProductType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.JsonParser
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import failure.PurchaseCancelled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product.DefaultProductItem
import state.PurchaseFlowState
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The purchase library against the store stand-in and the backend stand-in: a purchase is
 * verified before it is consumed, an owned one is recovered, and the order sync restores what the
 * store holds.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseFlowTest {
    private lateinit var activity: Activity
    private lateinit var repository: BillingPurchaseRepository

    /**
     * The server is reset and the member created before the token request. BillingStandIn is reset
     * before the client connects, and the product is added once the connection exists.
     */
    @Before fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        BillingStandIn.reset()
        BackendServer.newMember("0912345678", "secret1")
        // A raw form-encoded POST to identity/token. Reading inputStream sends the request and
        // returns the JSON holding access_token.
        val http = URL(BackendServer.baseUrl() + "identity/token").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("grant_type=password&account=0912345678&hashed_password=secret1".toByteArray()) }
        val tokens = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
        // The token goes into the JwtSetting that Koin holds, so the backend calls made later run
        // for this member, whose paid flag the tests check.
        GlobalContext.get().get<JwtSetting>().accessToken = tokens["access_token"].asString
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The Koin repository keeps its own services, but its billingClient is replaced by one
        // built on this activity, with the repository's purchaseCallback as listener.
        repository = GlobalContext.get().get<BillingPurchaseRepository>().apply {
            billingClient = BillingClient.newBuilder(activity).setListener(purchaseCallback).enablePendingPurchases().build()
            billingClient.startConnection(PurchaseBillingListener(this))
        }
        BillingStandIn.addProduct("donate_small", BillingClient.ProductType.INAPP)
    }

    @After fun tearDown() {
        BillingStandIn.reset()
        stopKoin()
        BackendServer.stop()
    }

    /** Runs [block] off the main thread while the main looper delivers the store's answers. */
    private fun <T> run(block: suspend CoroutineScope.() -> T): T {
        // The block runs on Dispatchers.IO while this thread idles the main looper in 20 ms steps
        // and sleeps 20 ms between them. About 300 rounds, roughly six seconds of real sleep, pass
        // before "timed out" is thrown. Awaiting directly on the main thread would block the
        // looper that delivers the store's callbacks.
        val result = GlobalScope.async(Dispatchers.IO, block = block)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (result.isCompleted) return runBlocking { result.await() }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * A getter, so each read looks the member up again and sees the current paid flag.
     */
    private val member get() = BackendServer.findByAccount("0912345678")!!
    private val donation = DefaultProductItem("donate_small", ProductType.INAPP)
    private fun owned() = run { repository.queryPurchases(ProductType.INAPP).getOrThrow().map { it.purchaseToken } }
    /**
     * Type.MOBILE_PAID and 27L are passed unchanged to purchaseProduct.
     */
    private fun buy() = run { repository.purchaseProduct(activity, donation, Type.MOBILE_PAID, 27L) }

    @Test fun aPurchaseIsConsumedOnlyAfterItsReceiptVerifiesAndAnOwnedOneIsRecoveredFirst() {
        // The member closes the store's flow: a cancel, and the flow state is back to idle.
        assertSame(PurchaseCancelled, buy().exceptionOrNull())
        assertSame(PurchaseFlowState.IDLE, repository.purchaseStateHolder.value)

        // The store sells it but the backend finds the receipt unpaid: no expiry, nothing consumed.
        BillingStandIn.approvePurchase("donate_small", "t1")
        // Without payReceipt the backend rejects t1: the buy fails, t1 stays owned and the member
        // stays unpaid.
        assertTrue(buy().isFailure)
        assertEquals(listOf("t1"), owned())
        assertFalse(member.paid)

        // Once paid, buying again meets the owned purchase: it is recovered and consumed, then the
        // new purchase is verified, consumed, and its expiry returned.
        BackendServer.payReceipt("t1")
        BillingStandIn.approvePurchase("donate_small", "t2")
        BackendServer.payReceipt("t2")
        // Only the requests logged after this index belong to the second buy.
        val before = BackendServer.requests().size
        val expiry = buy().getOrThrow()
        val calls = BackendServer.requests().drop(before)
        // Recovery must appear and come before Verify. A missing Recovery gives index -1, and a
        // missing Verify gives the empty range 0 until -1, so either fails.
        assertTrue(calls.toString(), calls.indexOf("POST /PurchaseService/Google/RecoveryOrderReceipt") in 0 until calls.indexOf("POST /PurchaseService/Google/VerifyOrderReceipt"))
        assertNotNull(expiry.expiredTime)
        assertEquals(emptyList<String>(), owned())
        assertTrue(member.paid)
    }

    @Test fun orderSyncSendsTheStoresPurchasesAndConsumesThemOnlyOnceTheBackendTakesThem() {
        // A purchase the store completed while the app was away.
        BillingStandIn.approvePurchase("donate_small", "s1")
        val details = run {
            repository.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId("donate_small").setProductType(BillingClient.ProductType.INAPP).build()
            )).build()).getOrThrow().single()
        }
        // The flow is launched on the billing client directly, not through purchaseProduct, so s1
        // is owned without any receipt check having been made.
        repository.billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())).build())

        // s1's receipt is still unpaid, so the sync fails and s1 stays owned.
        assertTrue(run { repository.syncPurchases(this, Type.MOBILE_PAID, 27L) }.isFailure)
        assertEquals(listOf("s1"), owned())

        BackendServer.payReceipt("s1")
        // Once s1 is paid, the sync recovers it through RecoveryOrderReceipt, consumes it and
        // returns an expiry; the member is then paid.
        val expiry = run { repository.syncPurchases(this, Type.MOBILE_PAID, 27L) }.getOrThrow()
        assertNotNull(expiry.expiredTime)
        assertEquals(emptyList<String>(), owned())
        assertTrue(BackendServer.requests().contains("POST /PurchaseService/Google/RecoveryOrderReceipt"))
        assertTrue(member.paid)
    }
}
