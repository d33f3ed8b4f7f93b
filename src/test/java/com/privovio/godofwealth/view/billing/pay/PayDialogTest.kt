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
import com.privovio.godofwealth.view.worship.WorshipScreens.until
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import p7.AppStatusKey
import p7.PurchaseCountKey
import java.net.HttpURLConnection
import java.net.URL

/**
 * A signed-in member opens the pay dialog the way the app opens it (the Light tab's mask) and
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

    private val app get() = RuntimeEnvironment.getApplication()
    private val session get() = GlobalContext.get().get<LoginSession>()
    /** The signed-in member's start, then the Light tab. */
    private fun lightTab(): LightUpFragment {
        val launch = Robolectric.buildActivity(com.privovio.godofwealth.view.launch.LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.started(launch)!!).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        until("the sign-in") { session.isLoggedIn() }
        main.findViewById<View>(R.id.main_light_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.frameLayout) as LightUpFragment
    }

    /** The Light tab's mask: the pay dialog. */
    private fun payDialog(light: LightUpFragment = lightTab()): DonateFullscreenDialogFragment {
        light.requireView().findViewById<View>(R.id.mask).performClick()
        val dialog = light.childFragmentManager.findFragmentByTag(DonateFullscreenDialogFragment.getFragmentTag()) as DonateFullscreenDialogFragment
        assertNotNull(dialog.dialog)
        return dialog
    }

    /** The alert a failed purchase brings (ReconnectAlertBuilder), once it shows. */
    private fun reconnectAlert(): AlertDialog {
        until("the alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_NEUTRAL)?.text == app.getString(R.string.confirm) }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test fun theLightTabsPayDialogBuysTheMembershipOnlyWhenTheStorePurchaseIsPaid() {
        signIn()
        val dialog = payDialog()
        // The buyer count comes from Remote Config.
        assertEquals(app.getString(R.string.member_population, "321"), dialog.binding!!.titleTextView.text.toString())
        BillingStandIn.addProduct("member_month", BillingClient.ProductType.SUBS, offerToken = "offer-1")
        val member = BackendServer.findByAccount("0912345678")!!

        // Unpaid: the store flow is not completed, nothing is verified and no membership follows.
        val before = BackendServer.requests().size
        dialog.binding!!.productButton.performClick()
        until("the purchase state") { dialog.viewModel.purchaseStateView.value != null }
        assertTrue(BackendServer.requests().drop(before).none { "Verify" in it })
        assertFalse(member.paid)
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())

        // Paid by the test: the receipt verifies, the expiry is fetched and the member's state is saved.
        BillingStandIn.approvePurchase("member_month", "token-paid")
        BackendServer.payReceipt("token-paid")
        dialog.binding!!.productButton.performClick()
        until("the success toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.purchase_success) }
        val calls = BackendServer.requests().drop(before)
        assertTrue(calls.toString(), "POST /PurchaseService/Google/VerifySubscriptReceipt" in calls)
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /authorization/expiredtime") })
        assertTrue(calls.toString(), "POST /v3/BecomeMemberWithoutReceipt" in calls)
        assertTrue(member.paid)
        assertTrue(member.authExpiry > System.currentTimeMillis())
        assertEquals(DeviceType.MOBILE.value, session.authType)
        assertTrue(dialog.isRemoving || dialog.dialog == null)

        // The next start signs the member in again and loads the membership the backend holds: still paid.
        assertNotNull(AppHost.started(Robolectric.buildActivity(com.privovio.godofwealth.view.launch.LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()))
        assertEquals(DeviceType.MOBILE.value, session.authType)
    }

    @Test fun aFailedPurchasesAlertRestoresTheMembershipOnlyOnceTheBackendHoldsIt() {
        signIn()
        BillingStandIn.addProduct("member_month", BillingClient.ProductType.SUBS, offerToken = "offer-1")
        val dialog = payDialog()
        val member = BackendServer.findByAccount("0912345678")!!

        // The store flow is left: the toast and the alert of reconnect, close and customer service.
        dialog.binding!!.productButton.performClick()
        var alert = reconnectAlert()
        assertEquals(app.getString(R.string.close), alert.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        assertEquals(app.getString(R.string.connect_custom_service), alert.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(dialog.requireActivity()).nextStartedActivity.action)

        // Reconnect asks the backend for the membership: none yet.
        dialog.binding!!.productButton.performClick()
        alert = reconnectAlert()
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        until("the error toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.purchase_error) }
        assertFalse(member.paid)

        // Bought elsewhere meanwhile: reconnect restores it.
        member.paid = true
        member.authExpiry = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
        dialog.binding!!.productButton.performClick()
        alert = reconnectAlert()
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        until("the success toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.purchase_success) }
        assertEquals(DeviceType.MOBILE.value, session.authType)
        assertTrue(dialog.isRemoving || dialog.dialog == null)
    }

    @Test fun aStorePurchaseLeftUnverifiedIsSyncedWhenThePayDialogOpensAgain() {
        signIn()
        BillingStandIn.addProduct("member_month", BillingClient.ProductType.SUBS, offerToken = "offer-1")
        BillingStandIn.approvePurchase("member_month", "token-late")
        val member = BackendServer.findByAccount("0912345678")!!
        // The store takes the money but the backend does not have the receipt yet: no membership.
        var dialog = payDialog()
        dialog.binding!!.productButton.performClick()
        reconnectAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(member.paid)
        dialog.binding!!.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog == null)

        // Once the backend has it, the order sync at the next start's pay dialog sends the store's purchase.
        BackendServer.payReceipt("token-late")
        val before = BackendServer.requests().size
        dialog = payDialog()
        until("the success toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.purchase_success) }
        assertTrue(BackendServer.requests().drop(before).toString(), "POST /PurchaseService/Google/RecoveryOrderReceipt" in BackendServer.requests().drop(before))
        assertTrue(member.paid)
        assertEquals(DeviceType.MOBILE.value, session.authType)
        assertTrue(dialog.isRemoving || dialog.dialog == null)
    }
}
