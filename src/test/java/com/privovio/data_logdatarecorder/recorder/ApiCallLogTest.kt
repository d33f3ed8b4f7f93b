package com.privovio.data_logdatarecorder.recorder

import app.di4.AnalyticsInitializer
import app.injection.ServiceLocator
import backendserver.BackendServer
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.worship.WorshipScreens
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Through the app: the backend services' calls (the ApiAction methods of the backend Retrofit)
 * are recorded in api_log when the recorder runs in debug mode, and the next start of the recorder
 * uploads them to logDataRecords and trims them. The app's own set-up (a release build) turns
 * debug mode off; this test starts the recorder as a debug build's MainApplication would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ApiCallLogTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = ForumHost.start()

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** MainApplication's recorder start, with debug mode on (BuildConfig.DEBUG of a debug build). */
    private fun debugStart() {
        DataLogRecorder.instance = DataLogRecorder(RecorderBuilder(app).apply {
            AnalyticsInitializer.recorderInitialization(this)
            enabled = true
        })
    }

    private fun stored() = runBlocking { ServiceLocator.createRepository().loadApiLogs(100).getOrThrow() }

    @Test fun aStartsBackendCallsAreRecordedAndUploaded() {
        val member = BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
        debugStart()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertNotNull(AppHost.started(launch, 600))
        fun sent(path: String) = BackendServer.logRecords().map { it.asJsonObject }.firstOrNull { it["path"].asString == path }
        val calls = listOf("/identity/token", "/identity/token/latest")
        // Each call is recorded, then uploaded by this start's upload or else by the next start's.
        WorshipScreens.until("the calls' logs", 600) { calls.all { path -> sent(path) != null || stored().any { it.path == path } } }
        debugStart()
        WorshipScreens.until("the uploads", 600) { calls.all { sent(it) != null } }
        for (path in calls) {
            val log = sent(path)!!
            assertEquals("http://127.0.0.1", log["domain"].asString)
            assertEquals(member.id.toString(), log["memberId"].asString)
            assertEquals(27, log["appId"].asInt)
            assertEquals(200, log["response"].asJsonObject["statusCode"].asInt)
            // The annotation names no action, so none is logged; the Authorization header never is.
            val request = log["request"].asJsonObject
            assertTrue(request["action"] == null || request["action"].isJsonNull)
            assertFalse(request["headers"]?.takeIf { it.isJsonObject }?.asJsonObject?.has("Authorization") ?: false)
        }
        // Uploaded logs are trimmed (the session check's later calls go on being recorded).
        WorshipScreens.until("the trim", 600) { stored().none { it.path == "/identity/token" } }
    }
}
