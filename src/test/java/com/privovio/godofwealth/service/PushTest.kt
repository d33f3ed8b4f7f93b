/*
 * Starts the app under ForumHost with notification posting allowed, passes FcmMessagingService the
 * intents the SDK would deliver, and watches the results through three sources: posted
 * notifications, WorkManager work infos, and the events BackendServer.pushEvents records.
 * FirebaseMessaging.supplyToken sets which registration token the workers find. Work and backend
 * calls end after handleIntent returns, so results are awaited with WorshipScreens.until, which
 * polls a condition with a limit of 600. tearDown clears the token, stops Koin and stops the
 * server, so none of them carries into the next test.
 */
package com.privovio.godofwealth.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backendserver.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.privovio.godofwealth.model.notification.NotificationBundle
import com.privovio.godofwealth.model.notification.TargetType
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.worship.WorshipScreens
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity
import com.privovio.notify_library.worker.AddArriveCountWorker
import com.privovio.notify_library.worker.AddGuestTokenWorker
import com.privovio.notify_library.worker.AddMemberTokenWorker
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Push, as the FCM SDK hands messages and new tokens to the app's messaging service: the
 * notification, its click through LaunchActivity, and the push workers' calls to the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        ForumHost.start()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After fun tearDown() {
        FirebaseMessaging.supplyToken(null)
        stopKoin()
        BackendServer.stop()
    }

    /** The app's messaging service as the SDK finds it: the manifest's MESSAGING_EVENT service. */
    private fun service(): FcmMessagingService {
        // Resolving MESSAGING_EVENT first checks that the manifest routes it to
        // FcmMessagingService; only then is a new service built and created.
        val found = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(FcmMessagingService::class.java.name, found!!.serviceInfo.name)
        return Robolectric.buildService(FcmMessagingService::class.java).create().get()
    }

    /**
     * Each pair becomes a string extra on a RECEIVE intent, the form in which the message's data
     * arrives.
     */
    private fun message(vararg data: Pair<String, String>) =
        Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (k, v) -> putExtra(k, v) } }

    private fun newToken(token: String) = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)

    /**
     * Events are filtered by name, and the tests count calls by the size of these lists.
     */
    private fun pushed(event: String) = BackendServer.pushEvents().filter { it["event"] == event }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.body() = this["body"] as Map<String, Any?>

    /** The states of a worker's works, once all have ended. */
    private fun ended(worker: Class<*>): List<WorkInfo.State> {
        // A local function so each call reads fresh work infos; works are tagged with the worker's
        // class name.
        fun states() = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get().map { it.state }
        // Waits until every work is finished, then reads the states once more to return them.
        WorshipScreens.until("${worker.simpleName}'s end", 600) { states().all { it.isFinished } }
        return states()
    }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test fun aMessagePostsANotificationWhoseClickOpensItsPageAndBothAreCounted() {
        // This token comes back as DeviceToken in the arrival event.
        FirebaseMessaging.supplyToken("device-1")
        // targetType "4" leads to IncenseStickPage, as the bundle check below shows.
        service().handleIntent(message("sn" to "31", "title" to "財神到", "msg" to "今日點香", "targetType" to "4"))

        val notification = posted().single()
        assertEquals("財神到", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("今日點香", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        WorshipScreens.until("the arrival", 600) { pushed("Statistics/arrived").isNotEmpty() }
        pushed("Statistics/arrived").single().body().let {
            // sn "31" reaches the server as a number and is compared as the Double 31.0.
            assertEquals(31.0, it["Sn"])
            assertEquals("device-1", it["DeviceToken"])
        }

        // The click: LaunchActivity with the message's bundle, then MainActivity, then the page.
        val click = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchActivity::class.java.name, click.component!!.className)
        // setup() runs LaunchActivity through its lifecycle so it acts on the click's intent.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, click).setup().get()
        // Waits, with a limit of 600, for the intent LaunchActivity starts next.
        val next = AppHost.started(launch, 600)!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The notification bundle carries the target type on to MainActivity.
        assertEquals(TargetType.IncenseStickPage, next.getParcelableExtra<NotificationBundle>("notification_bundle")!!.targetType)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Idling lets MainActivity act on the bundle before the started activity is read.
        WorshipScreens.idle()
        assertEquals(IncenseStickActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The click event is sent only after the click is handled, so it is awaited separately.
        WorshipScreens.until("the click", 600) { pushed("Statistics/clicked").isNotEmpty() }
        assertEquals(31.0, pushed("Statistics/clicked").single().body()["Sn"])
    }

    @Test fun aMessageWithNoPageIsCountedButNotShownAndWithoutATokenNothingIsCounted() {
        FirebaseMessaging.supplyToken("device-2")
        // One service instance handles both messages.
        val service = service()
        // An empty target type maps to no page: no notification, the arrival still counts.
        service.handleIntent(message("sn" to "32", "title" to "t", "msg" to "m", "targetType" to ""))
        WorshipScreens.until("the arrival", 600) { pushed("Statistics/arrived").isNotEmpty() }
        assertEquals(32.0, pushed("Statistics/arrived").single().body()["Sn"])
        // The arrival is counted, but no notification is posted.
        assertTrue(posted().isEmpty())

        // No registration token (no Play services): the arrival worker gives up, nothing is sent.
        FirebaseMessaging.supplyToken(null)
        val workManager = WorkManager.getInstance(app)
        // The ids of works that already exist, so the new arrival work can be told apart from
        // earlier ones.
        val before = workManager.getWorkInfosByTag(AddArriveCountWorker::class.java.name).get().map { it.id }.toSet()
        service.handleIntent(message("sn" to "33", "title" to "t", "msg" to "m", "targetType" to "1"))
        // Target type "1" does post a notification without a token; the count is 1 because the
        // first message posted none.
        assertEquals(1, posted().size)
        // Waits until the one new arrival work has ended as FAILED.
        WorshipScreens.until("the arrival worker's end", 600) {
            workManager.getWorkInfosByTag(AddArriveCountWorker::class.java.name).get()
                .filter { it.id !in before }.singleOrNull()?.state == WorkInfo.State.FAILED
        }
        // Still only the arrival event for sn 32.
        assertEquals(1, pushed("Statistics/arrived").size)
    }

    @Test fun aNewTokenGoesToTheGuestOrTheMemberRouteAndABlankOneIsIgnored() {
        val service = service()
        FirebaseMessaging.supplyToken("guest-device")
        // With no member signed in, the token goes to the guest route.
        service.handleIntent(newToken("guest-device"))
        WorshipScreens.until("the guest token", 600) { pushed("DeviceToken/guest").isNotEmpty() }
        assertEquals("guest-device", pushed("DeviceToken/guest").single().body()["DeviceToken"])
        // The reply has no body, as the call expects: the work is done, and the token is not sent again.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), ended(AddGuestTokenWorker::class.java))

        // Creating a member and storing its sign-in sends the next token to the member route.
        val member = BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
        FirebaseMessaging.supplyToken("member-device")
        service.handleIntent(newToken("member-device"))
        WorshipScreens.until("the member token", 600) { pushed("DeviceToken/member").isNotEmpty() }
        pushed("DeviceToken/member").single().let {
            assertEquals("member-device", it.body()["DeviceToken"])
            // The event carries the signed-in member's id.
            assertEquals(member.id, it["memberId"])
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), ended(AddMemberTokenWorker::class.java))
        // The member token does not also go to the guest route: the guest route still has one
        // event.
        assertEquals(1, pushed("DeviceToken/guest").size)

        // A blank token queues nothing: of it and the next token, only the next one is sent.
        val workManager = WorkManager.getInstance(app)
        // The number of member-token works before the blank token, for the count below.
        val memberWorks = workManager.getWorkInfosByTag(AddMemberTokenWorker::class.java.name).get().size
        service.handleIntent(newToken(""))
        FirebaseMessaging.supplyToken("member-device-2")
        service.handleIntent(newToken("member-device-2"))
        // Waits until the second member-token event arrives.
        WorshipScreens.until("the next member token", 600) { pushed("DeviceToken/member").size == 2 }
        assertEquals("member-device-2", pushed("DeviceToken/member").last().body()["DeviceToken"])
        // Exactly one more work than before: the blank token queued none.
        assertEquals(memberWorks + 1, workManager.getWorkInfosByTag(AddMemberTokenWorker::class.java.name).get().size)
        // Both member-token works ended as SUCCEEDED.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), ended(AddMemberTokenWorker::class.java))
        assertEquals(2, pushed("DeviceToken/member").size)
    }
}
