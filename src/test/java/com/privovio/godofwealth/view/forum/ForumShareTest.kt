package com.privovio.godofwealth.view.forum

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import app.launcher.LauncherUtils
import app.prayer.AppEvent
import backendserver.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p7.AppStatusKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A post shared from the Forum tab goes out as a link through the share chooser, whose
 * pick the app records; the link, opened, starts the app on that post.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForumShareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        ForumHost.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(AppStatusKey.APP_STATUS.key to """{"status":1,"message":""}"""))
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; nonLocalizedLabel = "Chat" }
        })
    }

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun receivers() = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ApplicationSelectorReceiver>()

    /**
     * What the chooser does when the user picks an app: it fills the chosen component into the broadcast the
     * app handed it (the chooser intent's sender loses its target when Robolectric records the started intent,
     * so the same PendingIntent is looked up the way the app made it).
     */
    private fun pick(chooser: Intent, pkg: String = "com.example.chat") {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sender = PendingIntent.getBroadcast(app, 10, Intent("SHARE_ACTION"), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        sender.send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName(pkg, "$pkg.Share")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test fun aSharedPostsLinkGoesThroughTheChooserAndOpensThatPostWhenFollowed() {
        val postId = ForumHost.post(ForumHost.token("0911000001"), "財神爺保佑")
        ForumHost.signIn("0911000002")
        val main = ForumHost.openForum()
        val share = ForumHost.row(main, "財神爺保佑").binding.toggleView
        assertTrue(share.isShown && share.width > 0 && share.height > 0)
        share.performClick()
        WorshipScreens.until("the chooser") { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = Uri.parse(Regex("https?://\\S+").find(text)!!.value)
        assertEquals(postId, link.getQueryParameter("postId"))
        assertEquals(app.packageName, link.getQueryParameter("apn"))

        // The pick reaches the app's receiver, which logs the share and lets go of itself.
        assertEquals(1, receivers().size)
        pick(chooser)
        assertTrue(receivers().isEmpty())
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.first == AppEvent(22).name })

        // The link, followed, starts the app and opens the shared post.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link)
        val toMain = AppHost.started(Robolectric.buildActivity(LaunchActivity::class.java, launchIntent).setup().get())!!
        assertTrue(toMain.getBooleanExtra("is_from_dynamic_link", false))
        val linked = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val toArticle = AppHost.started(linked)!!
        assertEquals(SingleArticleActivity::class.java.name, toArticle.component!!.className)
        assertEquals(postId, toArticle.getStringExtra("articleId"))
        val article = Robolectric.buildActivity(SingleArticleActivity::class.java, toArticle).setup().get()
        WorshipScreens.until("the linked post") { article.viewModel.comments.value?.content == "財神爺保佑" }
    }

    @Test fun thePickedAppUnlocksWhatTheShareWasForAndOnlyForAnInstalledApp() {
        val prefs = app.getSharedPreferences("local_sp", Context.MODE_PRIVATE)
        val today = SimpleDateFormat("MMdd", Locale.TAIWAN).format(Date())
        val main = ForumHost.openForum()
        fun share(tag: Int?): Intent {
            LauncherUtils.shareText(main, "分享", tag)
            return shadowOf(main).nextStartedActivity
        }

        // An app that is not installed has no name: nothing is unlocked, the receiver still ends.
        pick(share(10077), "com.example.absent")
        assertFalse(prefs.getBoolean("is_fortune_unlock_today", false))
        assertTrue(receivers().isEmpty())

        pick(share(10077))
        assertTrue(prefs.getBoolean("is_fortune_unlock_today", false))
        assertFalse(prefs.getBoolean("is_fortune_unlock_tomorrow", false))
        assertEquals(today, prefs.getString("last_fortune_unlock_time", null))

        pick(share(10078))
        assertTrue(prefs.getBoolean("is_fortune_unlock_tomorrow", false))
        assertNull(prefs.getString("last_share_seek_content_time", null))

        pick(share(10089))
        assertTrue(prefs.getBoolean("has_shared_seek", false))
        assertEquals(today, prefs.getString("last_share_seek_content_time", null))
        assertNotNull(main)
    }

    @Test fun aDismissedChoosersReceiverDoesNotAlsoHandleTheNextSharesPick() {
        val main = ForumHost.openForum()
        // The first chooser is dismissed: nothing is picked, so its receiver gets no broadcast.
        LauncherUtils.shareText(main, "分享", 10077)
        shadowOf(main).nextStartedActivity
        LauncherUtils.shareText(main, "分享", 10078)
        assertEquals(1, receivers().size)
        pick(shadowOf(main).nextStartedActivity)
        assertTrue(receivers().isEmpty())
    }
}
