/*
 * Starts the app under ForumHost with notification posting allowed. The wish and votive receivers
 * get broadcasts first by hand and then through scheduled alarms, and the test reads the posted
 * notifications' content intents. NotificationScheduler comes from the Koin context, and tearDown
 * stops Koin and the BackendServer so the next test can start them again.
 */
package com.privovio.godofwealth.model.notification

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import backendserver.BackendServer
import com.privovio.godofwealth.model.notification.wish.VotiveBroadcastReceiver
import com.privovio.godofwealth.model.notification.wish.WishBroadcastReceiver
import com.privovio.godofwealth.model.usecase.NotificationScheduler
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.worship.WorshipScreens
import com.privovio.godofwealth.view.worship.wish.WishActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import section.Scope2

/** The wish screens' reminders (my votive, a friend's votive, the wish) as their alarms fire. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReminderTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        ForumHost.start()
        // Granted so the receivers can post notifications, which the asserts then read.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test fun eachFiredReminderOpensTheWishPageWithItsOwnExtras() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A broadcast without the reminder's action shows nothing.
        app.sendBroadcast(Intent(app, WishBroadcastReceiver::class.java))
        app.sendBroadcast(Intent(app, VotiveBroadcastReceiver::class.java))
        // Idling lets any queued work run before the check for no notifications.
        WorshipScreens.idle()
        assertTrue(notifications.allNotifications.isEmpty())

        val scheduler = GlobalContext.get().get<NotificationScheduler>()
        val now = System.currentTimeMillis()
        runBlocking {
            // Three alarms set for now: two votive alarms for Scope2.MINE and Scope2.FRIEND, and
            // one wish alarm; runBlocking is needed because the scheduler's methods suspend.
            scheduler.scheduleVotiveAlarm(now, Scope2.MINE)
            scheduler.scheduleVotiveAlarm(now, Scope2.FRIEND)
            scheduler.scheduleWishAlarm(now)
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Exactly one alarm per schedule call.
        assertEquals(3, alarms.size)
        // Sending each alarm's PendingIntent delivers its broadcast as if the alarm had fired.
        alarms.forEach { it.operation!!.send() }
        WorshipScreens.idle()

        // The intent last saved in the notification's content PendingIntent is what a tap would
        // start.
        fun opens(id: Int): Intent = shadowOf(notifications.getNotification(id).contentIntent).savedIntents.last()
        val mine = opens(VotiveBroadcastReceiver.MY_VOTIVE_NOTIFICATION_ID)
        val friend = opens(VotiveBroadcastReceiver.OTHERS_VOTIVE_NOTIFICATION_ID)
        val wish = opens(WishBroadcastReceiver.WISH_NOTIFICATION_ID)
        for (intent in listOf(mine, friend, wish)) assertEquals(WishActivity::class.java.name, intent.component!!.className)
        assertTrue(mine.getBooleanExtra("is_come_from_votive_notification", false))
        // votive_type carries the Scope2 ordinal; the default of -1 would show that the extra is
        // missing.
        assertEquals(Scope2.MINE.ordinal, mine.getIntExtra("votive_type", -1))
        assertTrue(friend.getBooleanExtra("is_come_from_votive_notification", false))
        assertEquals(Scope2.FRIEND.ordinal, friend.getIntExtra("votive_type", -1))
        assertTrue(wish.getBooleanExtra("is_come_from_wish_notification", false))
        // The wish notification carries no votive_type at all.
        assertFalse(wish.hasExtra("votive_type"))
    }
}
