/*
 * Runs the app's start through Robolectric against the backend replacement. Before each test,
 * BackendServer is started and reset, the manifest's content providers are created, the
 * remote-config app status is set to normal and the blessing ceremony is marked as passed. Each
 * test then builds LaunchActivity from the launch intent. AppHost.started idles the main looper
 * until LaunchActivity starts its next screen, and the tests check that intent's target and
 * extras; some then build MainActivity from it to check the shown fragment. Koin and the server
 * are stopped after every test.
 */
package com.privovio.godofwealth.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.login.DeviceType
import app.login.session.LoginSession
import backendserver.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.MainApplication
import com.privovio.godofwealth.model.dynamiclink.DynamicLinkBundle
import com.privovio.godofwealth.model.notification.NotificationBundle
import com.privovio.godofwealth.model.notification.TargetType
import com.privovio.godofwealth.view.almanac.AlmanacFragment
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyActivity
import com.privovio.godofwealth.view.forum.ForumFragment
import com.privovio.godofwealth.view.fortune.FortuneFragment
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.lightup.LightUpFragment
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.godofwealth.view.worship.WorshipFragment
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import p7.AppStatusKey
import java.net.HttpURLConnection
import java.net.URL

/** The start as a user starts it: MainApplication, the LAUNCHER LaunchActivity, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    @Before fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        AppHost.start()
        // Status 1 lets the start go on to its next screen;
        // noticeAndUpdateStatesStopTheStartAtTheirDialogs replaces it with 0 and -1, which stop
        // the start at a dialog.
        appStatus("""{"status":1,"message":""}""")
        // With the ceremony marked as passed, launches reach MainActivity; the ceremony test
        // clears this preference to get a first start.
        AppHost.returningUser()
    }

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * The JSON becomes the remote-config default under the app-status key, which is the value the
     * start reads in these tests.
     */
    private fun appStatus(json: String) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(AppStatusKey.APP_STATUS.key to json))
    }

    /**
     * Adds the test's extras or data to the manifest's launch intent, then runs LaunchActivity
     * through Robolectric's setup (create, start, resume, visible) so its start logic runs.
     * AppHost.started then polls the returned activity.
     */
    private fun launch(configure: Intent.() -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(configure)
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the fragment now in the frameLayout container, which each tab click replaces.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.frameLayout)

    @Test fun startOpensMainActivityOnTheWorshipTabWhoseTabsSwitch() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val launch = launch()
        // The default hundred turns let the looper run up to ten seconds of delayed posts before
        // the hand-off.
        val next = AppHost.started(launch)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Page.Worship, next.getParcelableExtra<Page>("page"))
        assertTrue(launch.isFinishing)

        // MainActivity is built from the exact intent LaunchActivity sent, so it reads the same
        // page extra.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.findViewById<View>(R.id.main_worship_imageView).isSelected)
        assertTrue(main.shown() is WorshipFragment)

        // Almanac is checked apart from the loop because its click must also take the selection
        // from the Worship icon.
        main.findViewById<View>(R.id.main_almanac_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.findViewById<View>(R.id.main_almanac_textView).isSelected)
        assertFalse(main.findViewById<View>(R.id.main_worship_imageView).isSelected)
        assertTrue(main.shown() is AlmanacFragment)
        for ((tab, fragment) in listOf(R.id.main_fortune_textView to FortuneFragment::class.java,
                R.id.main_light_textView to LightUpFragment::class.java, R.id.main_forum_textView to ForumFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(main.findViewById<View>(tab).isSelected)
            assertEquals(fragment, main.shown()!!.javaClass)
        }

        // 333: the member logged out in the settings; the app starts again from LaunchActivity.
        shadowOf(main).callOnActivityResult(107, 333, null)
        // The restart intent is read from MainActivity's shadow, because the result above is what
        // starts it.
        assertEquals(LaunchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test fun aFirstStartOpensTheBlessingCeremonyWhoseEndOpensTheLightTab() {
        // Clearing the ceremony preferences undoes setUp's returningUser, so the saved step is
        // gone and this counts as a first start.
        RuntimeEnvironment.getApplication().getSharedPreferences("blessing_ceremony_sp", 0).edit().clear().commit()
        val launch = launch()
        val ceremony = AppHost.started(launch)!!
        assertEquals(BlessingCeremonyActivity::class.java.name, ceremony.component!!.className)
        // LaunchActivity stays open because the ceremony's result comes back to it.
        assertFalse(launch.isFinishing)
        val shown = Robolectric.buildActivity(BlessingCeremonyActivity::class.java, ceremony).setup().get()
        assertEquals(View.VISIBLE, shown.binding.layoutJoinBlessingCeremony.root.visibility)
        assertEquals(View.GONE, shown.binding.layoutBlessingCeremonyDone.root.visibility)

        // Result code 886 ends the ceremony, and the same LaunchActivity then starts MainActivity
        // on the Light page.
        shadowOf(launch).receiveResult(ceremony, 886, null)
        val next = AppHost.started(launch)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Page.Light, next.getParcelableExtra<Page>("page"))
    }

    @Test fun aStoredMemberSignsInAgainAndIsFetchedThroughTheBackendBeforeTheWorshipPage() {
        // The member's earlier sign-in, as the login library stores it.
        BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
        // The requests made while storing the sign-in are counted here and dropped below, so only
        // the start's own calls are checked.
        val before = BackendServer.requests().size

        val next = AppHost.started(launch())!!
        assertEquals(Page.Worship, next.getParcelableExtra<Page>("page"))
        val calls = BackendServer.requests().drop(before)
        assertTrue(calls.toString(), "POST /identity/token" in calls)
        assertTrue(calls.toString(), "POST /v3/Login" in calls)
        // The member has no membership at the backend: the start stores the plan it loaded, unpaid.
        assertTrue(calls.toString(), calls.any { it.startsWith("GET /authorization/hasauth") })
        // The session's auth type is the free device type, because the member has no paid plan.
        assertEquals(DeviceType.FREE.value, GlobalContext.get().get<LoginSession>().authType)
    }

    @Test fun noticeAndUpdateStatesStopTheStartAtTheirDialogs() {
        // Each status gets its own launch. started returns null when no next screen opens within
        // its hundred turns, and the latest dialog is the one that status raised.
        for (status in listOf(0, -1)) {
            appStatus("""{"status":$status,"message":"status $status"}""")
            assertNull(AppHost.started(launch()))
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test fun notificationBundleComesBeforeTheDynamicLinkAndEachReachesMainActivity() {
        val bundle = NotificationBundle(TargetType.AlmanacPage, null)
        val link = Uri.parse("https://example.invalid/link?targetType=10")
        // The intent carries both a notification bundle and link data. The notification wins:
        // MainActivity gets it, and is_from_dynamic_link is false.
        val byNotification = AppHost.started(launch { putExtra("foreground_notification_bundle", bundle); data = link })!!
        assertEquals(TargetType.AlmanacPage, byNotification.getParcelableExtra<NotificationBundle>("notification_bundle")!!.targetType)
        assertFalse(byNotification.getBooleanExtra("is_from_dynamic_link", true))

        // With the link alone, its targetType query value becomes a DynamicLinkBundle for the
        // fortune page, and the flag is set.
        val byLink = AppHost.started(launch { data = link })!!
        assertEquals(TargetType.FortunePage, byLink.getParcelableExtra<DynamicLinkBundle>("dynamic_link_bundle")!!.targetType)
        assertTrue(byLink.getBooleanExtra("is_from_dynamic_link", false))

        val main = Robolectric.buildActivity(MainActivity::class.java, byNotification).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is AlmanacFragment)
    }

    @Test fun aPushPayloadInTheStartIntentOpensItsPageAndCountsTheClick() {
        // a tap on a push the system showed (the app in the background): its data come as extras.
        FirebaseMessaging.supplyToken("device-77")
        // The finally block clears the supplied token so that later tests run without a device
        // token.
        try {
            // The extras stand for a push's data: targetType "1" leads to the almanac page, and
            // "sn" becomes the payload's number. The 600 turns give up to sixty seconds of looper
            // time.
            val next = AppHost.started(launch { putExtra("sn", "77"); putExtra("title", "t"); putExtra("targetType", "1") }, 600)!!
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            val bundle = next.getParcelableExtra<NotificationBundle>("notification_bundle")!!
            assertEquals(TargetType.AlmanacPage, bundle.targetType)
            assertEquals(77L, bundle.payload!!.sn)
            // The click is reported in the background, so the test waits until the server has
            // recorded the event.
            WorshipScreens.until("the click count", 600) { BackendServer.pushEvents().any { it["event"] == "Statistics/clicked" } }
            @Suppress("UNCHECKED_CAST")
            val clicked = BackendServer.pushEvents().single { it["event"] == "Statistics/clicked" }["body"] as Map<String, Any?>
            // The recorded body's numbers come back as Double, so the serial 77 compares as 77.0.
            assertEquals(77.0, clicked["Sn"])
            assertEquals("device-77", clicked["DeviceToken"])
        } finally {
            FirebaseMessaging.supplyToken(null)
        }
    }
}
