/*
 * Drives the incense page under Robolectric against the backend started in setUp, and checks three
 * things: what the page writes to the "jwt_user_sp" preferences, the alarm and notification it
 * schedules, and the dialogs it shows. The burn time under "incense_stick_time" is the state
 * shared across these tests. Tests seed it to put the burner inside or past its hour, and read it
 * back through burntAt to learn whether a tap burnt anything. Animation ends that Lottie never
 * reaches here are fired by hand through the listener. After each test, Koin and the backend are
 * stopped so the next test starts on its own.
 */
package com.privovio.godofwealth.view.worship

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.animation.ValueAnimator
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.event2.EventNames
import backendserver.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.notification.incensestick.IncenseBurningBroadcastReceiver
import com.privovio.godofwealth.view.blessingceremony.incensestick.IncenseStickAnimationListener
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity
import com.privovio.godofwealth.view.worship.incensestick.WallPaperDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import java.util.concurrent.TimeUnit

/** Incense (first use, tap to burn, the wallpaper offer, cooldown, next time) and its burning reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IncenseStickTest {
    /**
     * A getter, so each use reads the current test's application rather than one captured when the
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read fresh on every use. The burn time lives here, while the first-use flag seeded in the
     * reminder test sits in "local_sp".
     */
    private val prefs get() = app.getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)
    /**
     * Zero means no burn has been saved, which the first-visit test relies on before its first
     * counted tap.
     */
    private fun burntAt() = prefs.getLong("incense_stick_time", 0L)

    @Before fun setUp() { WorshipScreens.backend() }
    /**
     * Stopping Koin after each test lets the next test's page start the global container again
     * without finding this one still running.
     */
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    /** The incense page, once its own load (the burner state, read off the main thread) shows. */
    private fun open() = WorshipScreens.open(R.id.incense_stick_constraintLayout, IncenseStickActivity::class.java)
        .also { WorshipScreens.until("the incense page's load") { it.viewModel.hintState.value != null } }

    /** As [open], keeping the page's controller to leave it, come back or reopen it. */
    private fun openControlled(): ActivityController<IncenseStickActivity> =
        WorshipScreens.openControlled(R.id.incense_stick_constraintLayout, IncenseStickActivity::class.java)
            .also { page -> WorshipScreens.until("the incense page's load") { page.get().viewModel.hintState.value != null } }

    /**
     * Nothing is seeded, so this is the first visit. Dismissing the first-use dialog is what lets
     * the later tap burn.
     */
    @Test fun theFirstVisitExplainsThenATapBurnsIncenseAndSavesItsTime() {
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.noBurningHintTextView.visibility)
        WorshipScreens.until("the first-use dialog") { activity.supportFragmentManager.findFragmentByTag("FirstUseDialog") != null }
        // It tells how to burn incense.
        val firstUse = (activity.supportFragmentManager.findFragmentByTag("FirstUseDialog") as DialogFragment).requireView()
        assertEquals("上香說明", firstUse.findViewById<TextView>(R.id.title_textView).text.toString())
        assertTrue(firstUse.findViewById<TextView>(R.id.hint1_textView).text.contains("搖一搖"))
        assertEquals("我知道了", firstUse.findViewById<Button>(R.id.confirm_button).text.toString())
        // While it shows, a tap burns nothing.
        activity.binding.rootConstraintLayout.performClick()
        // A write that never happens cannot be waited for, so ten rounds of idling and short
        // sleeps give any burn time to land before asserting that none did.
        repeat(10) { WorshipScreens.idle(); Thread.sleep(30) }
        assertEquals(0L, burntAt())
        (activity.supportFragmentManager.findFragmentByTag("FirstUseDialog") as DialogFragment).dismissNow()

        // Taken before the tap, so the saved time can be bounded on both sides: between this
        // moment and the check below.
        val before = System.currentTimeMillis()
        Thread.sleep(350) // past the 300 ms tap throttle
        activity.binding.rootConstraintLayout.performClick()
        WorshipScreens.until("the burn time") { burntAt() != 0L }
        // The saved burn time must fall between the moment before the tap and now, so it is the
        // tap's own clock time.
        assertTrue(burntAt() in before..System.currentTimeMillis())
        // The stick is lit: the "no incense burning" hint goes.
        WorshipScreens.until("the lit stick") { activity.binding.noBurningHintTextView.visibility == View.GONE }

        // The first burn's end (which Lottie never reaches here) offers the wallpaper.
        IncenseStickAnimationListener(activity, 1).onAnimationEnd(ValueAnimator())
        WorshipScreens.until("the wallpaper offer") { activity.supportFragmentManager.findFragmentByTag(WallPaperDialogFragment.TAG) != null }
        val offer = (activity.supportFragmentManager.findFragmentByTag(WallPaperDialogFragment.TAG) as DialogFragment).requireView()
        assertEquals("將財神爺設為桌布", offer.findViewById<Button>(R.id.set_wallpaper_button).text.toString())
        // (Robolectric's SDK 35 can't load WallpaperManager, so the user sets it themself:) the way to do it is shown.
        val myself = offer.findViewById<Button>(R.id.cancel_to_set_wallpaper_textView)
        assertEquals("自己設定", myself.text.toString())
        myself.performClick()
        WorshipScreens.idle()
        // ShadowDialog's list can keep earlier dialogs after they close, so the last one still
        // showing is taken as the tutorial.
        val tutorial = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }
        assertEquals("請至手機的桌布設定中選擇財神爺桌布。", tutorial.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tutorial.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()
        // Confirming the tutorial closes the page, so isFinishing is the observable result.
        assertTrue(activity.isFinishing)
    }

    @Test fun withinTheHourATapBurnsNothingAfterItItBurnsAgain() {
        // 59 minutes ago lies inside the hour, so the page treats the incense as still burning.
        val justInside = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(59)
        prefs.edit().putLong("incense_stick_time", justInside).commit()
        val activity = open()
        activity.binding.rootConstraintLayout.performClick()
        // Still burning: the page shows the next time and the tap changes nothing.
        WorshipScreens.until("the next-time hint") { activity.binding.titleTextView.visibility == View.VISIBLE }
        repeat(10) { WorshipScreens.idle(); Thread.sleep(30) }
        // The stored time is unchanged, so the tap neither burnt anything nor rewrote the time.
        assertEquals(justInside, burntAt())

        // 60 minutes and one more second ago lies past the hour. The extra second keeps the case
        // clear of the boundary while the test runs.
        val justPast = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(60) - 1000
        // The page loaded with the earlier time, so for the next tap to burn, the page must read
        // this new value when tapped.
        prefs.edit().putLong("incense_stick_time", justPast).commit()
        Thread.sleep(350) // past the 300 ms tap throttle
        activity.binding.rootConstraintLayout.performClick()
        // Any stored value other than justPast counts as a new burn.
        WorshipScreens.until("a new burn") { burntAt() != justPast }
    }

    @Test fun leftAndReturnedToWhileBurningThePageDoesNotListenForAShake() {
        // 30 minutes ago puts the burner mid-burn when the page loads.
        prefs.edit().putLong("incense_stick_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30)).commit()
        val page = openControlled()
        val activity = page.get()
        // The back button showing is taken as the sign that the burning state has loaded.
        WorshipScreens.until("the burning burner") { activity.binding.backButton.visibility == View.VISIBLE }
        val sensors = activity.getSystemService(SensorManager::class.java)
        // The accelerometer is added only after the load, so the resume below is the page's first
        // chance to register on it; the assertion checks that it does not.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        page.pause().stop().start().resume()
        WorshipScreens.idle()
        // Reading the lazy's value creates the listener if needed, so the check compares against
        // the very instance the page would register.
        assertFalse(shadowOf(sensors).hasListener(activity.sensorListenerLazy.value))
    }

    @Test fun reopenedFromTheReminderOrTheLotteryThePageReadsTheNewIntent() {
        val page = openControlled()
        // Counts analytics events carrying that name. The test compares before and after, since
        // earlier steps may already have logged some.
        fun reminderOpens() = FirebaseAnalytics.getInstance(app).events.count { it.first == EventNames(11).name }
        val before = reminderOpens()
        // Carries the same "is_come_from_notification" extra that the reminder's notification puts
        // on its intent, as the last test checks.
        val reopen = Intent(app, IncenseStickActivity::class.java).setAction("change_text").putExtra("is_come_from_notification", true)
        page.pause().newIntent(reopen).resume()
        WorshipScreens.idle()
        assertEquals(before + 1, reminderOpens())
        // The back button's new text shows that the running page read the delivered intent.
        assertEquals(app.getString(R.string.back_to_blessing_result), page.get().binding.backButton.text.toString())
    }

    @Test fun theBurningReminderPostsANotificationThatOpensTheIncensePage() {
        // Clearing the first-use flag skips the first-use dialog, so the first tap burns at once;
        // the first test shows that a tap under that dialog burns nothing.
        app.getSharedPreferences("local_sp", Context.MODE_PRIVATE).edit().putBoolean("is_first_incense_stick", false).commit()
        // Granted so posting the notification is permitted; this is a runtime permission on newer
        // Android versions.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = open()
        activity.binding.rootConstraintLayout.performClick()
        WorshipScreens.until("the burn time") { burntAt() != 0L }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        WorshipScreens.until("the reminder") { alarms.scheduledAlarms.isNotEmpty() }
        // Exactly one alarm is expected, so a second scheduling would fail here.
        val alarm = alarms.scheduledAlarms.single()
        // The reminder is set for a moment after the burn time.
        assertTrue(alarm.triggerAtTime > burntAt())
        val broadcast = shadowOf(alarm.operation!!).savedIntent
        assertEquals(IncenseBurningBroadcastReceiver::class.java.name, broadcast.component!!.className)

        // Sending the alarm's PendingIntent delivers its broadcast to the receiver, as the alarm
        // going off would.
        alarm.operation!!.send()
        WorshipScreens.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        // The last intent saved on the notification's content intent is the one a tap on it opens.
        val opens = shadowOf(posted.single().contentIntent).savedIntents.last()
        assertEquals(IncenseStickActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("is_come_from_notification", false))
        assertNotEquals(0, posted.single().smallIcon?.resId ?: 1)
    }
}
