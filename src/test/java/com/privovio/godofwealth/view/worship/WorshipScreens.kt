package com.privovio.godofwealth.view.worship

import android.app.Activity
import android.os.Looper
import android.view.View
import app.login.session.LoginSession
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Opens a worship screen as a user does: MainActivity's Worship page, a tap on the screen's hotspot. */
object WorshipScreens {
    /** Starts the backend replacement; the app's URL names one port, which other checkouts' runs on this machine may hold a while. */
    fun backend() {
        repeat(600) {
            try { backendserver.BackendServer.start(); return } catch (e: java.net.BindException) { Thread.sleep(200) }
        }
        backendserver.BackendServer.start()
    }

    fun main(page: Page = Page.Worship): MainActivity {
        AppHost.start()
        AppHost.returningUser()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainIntents.createPageIntent(RuntimeEnvironment.getApplication(), page)).setup().get()
        idle()
        return main
    }

    /** A member's start: the stored sign-in, LaunchActivity's automatic login, then MainActivity on the Worship page. */
    fun member(account: String): MainActivity {
        AppHost.start()
        AppHost.returningUser()
        backendserver.BackendServer.findByAccount(account) ?: backendserver.BackendServer.newMember(account, "secret1")
        AppHost.storeSignIn(account, "secret1")
        val app = RuntimeEnvironment.getApplication()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.started(launch)!!).setup().get()
        until("the member's login") { GlobalContext.get().get<LoginSession>().isLoggedIn }
        return main
    }

    fun <T : Activity> open(hotspot: Int, type: Class<T>, main: MainActivity = main()): T =
        openControlled(hotspot, type, main).get().also { idle() }

    /** As [open], keeping the page's controller to leave it, come back or reopen it. */
    fun <T : Activity> openControlled(hotspot: Int, type: Class<T>, main: MainActivity = main()): ActivityController<T> {
        main.findViewById<View>(hotspot).performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (its delayed posts too) while background work finishes, until [done]; fails if it never holds. */
    fun until(what: String = "condition", tries: Int = 150, done: () -> Boolean) = until({ what }, tries, done)

    fun until(what: () -> String, tries: Int = 150, done: () -> Boolean) {
        repeat(tries) { i ->
            if (done()) return
            turn()
            // A loaded machine runs background work slowly: later turns wait longer in real time (not in looper time).
            if (i >= 30) Thread.sleep(60)
        }
        assertTrue("timed out waiting for ${what()}", done())
    }

    /** One turn of [until]: the main looper's next 100 ms, then a moment for background work (repeated: a fixed span). */
    fun turn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
