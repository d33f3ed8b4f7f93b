package com.privovio.godofwealth.view.billing.pay

import android.os.Looper
import android.view.View
import app.login.DeviceType
import app.login.session.LoginSession
import backendserver.BackendServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.privovio.WuCaiShen.R
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.lightup.LightUpFragment
import com.privovio.godofwealth.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import p7.AppStatusKey
import p7.PurchaseCountKey
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * J11: a signed-in member opens the pay dialog the way the app opens it (the Light tab's mask) and
 * buys the membership through the store stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PayDialogTest {
    @Before fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        BillingStandIn.reset()
        AppHost.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(AppStatusKey.APP_STATUS.key to """{"status":1,"message":""}""",
            PurchaseCountKey.INSTANCE.key to "321"))
        AppHost.returningUser()
    }

    @After fun tearDown() {
        BillingStandIn.reset()
        stopKoin()
        BackendServer.stop()
    }

    /** The member's earlier sign-in, as the login library stores it. */
    private fun signIn() {
        BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
    }

    /** Runs the main looper until [done] holds (the store and backend answer on other threads). */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test fun theLightTabsPayDialogBuysTheMembershipOnlyWhenTheStorePurchaseIsPaid() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        val launch = Robolectric.buildActivity(com.privovio.godofwealth.view.launch.LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.started(launch)!!).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val session = GlobalContext.get().get<LoginSession>()
        until { session.isLoggedIn() }
        main.findViewById<View>(R.id.main_light_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val light = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as LightUpFragment
        light.requireView().findViewById<View>(R.id.mask).performClick()
        val dialog = light.childFragmentManager.findFragmentByTag(DonateFullscreenDialogFragment.getFragmentTag()) as DonateFullscreenDialogFragment
        assertNotNull(dialog.dialog)
        // The buyer count comes from Remote Config.
        assertEquals(app.getString(R.string.member_population, "321"), dialog.binding!!.titleTextView.text.toString())
        BillingStandIn.addProduct("member_month", BillingClient.ProductType.SUBS, offerToken = "offer-1")
        val member = BackendServer.findByAccount("0912345678")!!

        // Unpaid: the store flow is not completed, nothing is verified and no membership follows.
        val before = BackendServer.requests().size
        dialog.binding!!.productButton.performClick()
        until { dialog.viewModel.purchaseStateView.value != null }
        assertTrue(BackendServer.requests().drop(before).none { "Verify" in it })
        assertFalse(member.paid)
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())

        // Paid by the test: the receipt verifies, the expiry is fetched and the member's state is saved.
        BillingStandIn.approvePurchase("member_month", "token-paid")
        BackendServer.payReceipt("token-paid")
        dialog.binding!!.productButton.performClick()
        until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.purchase_success) }
        val calls = BackendServer.requests().drop(before)
        assertTrue(calls.toString(), "POST /PurchaseService/Google/VerifySubscriptReceipt" in calls)
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /authorization/expiredtime") })
        assertTrue(calls.toString(), "POST /v3/BecomeMemberWithoutReceipt" in calls)
        assertTrue(member.paid)
        assertTrue(member.authExpiry > System.currentTimeMillis())
        assertEquals(DeviceType.MOBILE.value, session.authType)
        assertTrue(dialog.isRemoving || dialog.dialog == null)
    }
}
