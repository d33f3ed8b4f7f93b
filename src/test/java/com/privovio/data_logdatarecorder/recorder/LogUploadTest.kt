/*
 * Runs the log data recorder under Robolectric against a local BackendServer and a Room database.
 * Logs go in through the repository from ServiceLocator.createRepository, the report use case
 * uploads them, and the test reads them back from BackendServer.logRecords.
 * RetrofitHolder.retrofit, LogDataRecorderDatabase.instance and LogSettingsRepository.INSTANCE are
 * shared singletons. setUp clears them so each test builds its own Retrofit client and database,
 * and tearDown closes that database and stops the server.
 */
package com.privovio.data_logdatarecorder.recorder

import apilog.ApiLogRequest
import app.daterange.Days
import app.daterange.RetentionRange
import androidx.room.Room
import app.injection.ServiceLocator
import backendserver.BackendServer
import com.privovio.data_logdatarecorder.datasource.db.LogDataRecorderDatabase
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity
import com.privovio.data_logdatarecorder.datasource.remote.RetrofitHolder
import com.privovio.data_logdatarecorder.datasource.remote.ApiReportService
import com.privovio.data_logdatarecorder.datasource.remote.ApiReportUploader
import com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport.UploadApiReportRequestBody
import com.privovio.data_logdatarecorder.repository.RemoteLogRepository
import com.privovio.domain_logdatarecorder.usecase.apilog.FetchApiLogBatchUseCase
import com.privovio.domain_logdatarecorder.usecase.apilog.QueryApiLogBatchUseCase
import com.privovio.domain_logdatarecorder.usecase.clientinformation.GetClientInformationUseCase
import com.privovio.domain_logdatarecorder.usecase.report.UploadReportUseCase
import com.privovio.data_logdatarecorder.repository.LogSettingsRepository
import com.privovio.godofwealth.view.worship.WorshipScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logsettings.LogSettings
import logsettings.PlatformInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The api-log upload: each stored log goes to the log server's logDataRecords with the saved client
 * information, the uploaded batch is trimmed, nothing is sent before the client information is
 * saved, and logs older than the retention range are purged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogUploadTest {

    @Before
    fun setUp() {
        BackendServer.start()
        // The server is reset right after it starts, so the record counts asserted below count
        // only this test's uploads.
        BackendServer.reset()
        ServiceLocator.appContext = RuntimeEnvironment.getApplication()
        ServiceLocator.authProvider = RetentionRange(arrayOf(Days()))
        // Nulling both holders makes the next createRepository or createReportUseCase build a new
        // client and database rather than reuse an earlier test's; the third test then reads
        // RetrofitHolder.retrofit back after createReportUseCase has filled it.
        RetrofitHolder.retrofit = null
        LogDataRecorderDatabase.instance = null
        // Empty settings leave the client information unset, which the first test relies on to
        // show that uploadReport sends nothing yet.
        LogSettingsRepository.INSTANCE.settings = LogSettings.EMPTY
    }

    @After
    fun tearDown() {
        // The database is closed before the reference is dropped, so its handle is released before
        // the next test opens the same database name again.
        LogDataRecorderDatabase.instance?.close()
        LogDataRecorderDatabase.instance = null
        BackendServer.stop()
    }

    @Test
    fun storedLogsAreUploadedWithTheClientInformationAndTrimmed() = runBlocking {
        val repository = ServiceLocator.createRepository()
        val request = ApiLogRequest(1000L, mapOf("a" to "b"), mapOf("q" to "1"), "{}", "GET")
        // getOrThrow makes a failed insert fail the test here, not later at the upload asserts.
        repository.insertApiLog("http://127.0.0.1:8765/", "v3/GetFortune", "member-7", request, null, null).getOrThrow()

        // Nothing goes out while the client information is unset.
        ServiceLocator.createReportUseCase().uploadReport().getOrThrow()
        // Zero records while uploadReport still succeeds: with no client information the call
        // returns a success result and sends nothing.
        assertEquals(0, BackendServer.logRecords().size)

        // The values saved here come back in the sent record: appId 27, osVersion "33" and osName
        // "Android 13".
        LogSettingsRepository.INSTANCE.saveSettings(PlatformInfo.ANDROID, "1.2.3", "Android 13", "33", "maker", "model-x", 27)
        ServiceLocator.createReportUseCase().uploadReport().getOrThrow()

        // single() also checks that exactly one record arrived: the earlier call sent none, and
        // this call sends the one stored log.
        val sent = BackendServer.logRecords().single().asJsonObject
        assertEquals("member-7", sent["memberId"].asString)
        assertEquals(27, sent["appId"].asInt)
        // PlatformInfo.ANDROID reaches the server as the number 2.
        assertEquals(2, sent["platform"].asInt)
        assertEquals("v3/GetFortune", sent["path"].asString)
        assertEquals("33", sent["osVersion"].asString)
        assertEquals("Android 13", sent["osName"].asString)
        // The request's method, "GET", is sent under request.action.
        assertEquals("GET", sent["request"].asJsonObject["action"].asString)
        // The trim after the upload leaves no stored logs.
        assertEquals(0, repository.loadApiLogs(100).getOrThrow().size)
    }

    @Test
    fun logsOlderThanTheRetentionRangeArePurged() = runBlocking(Dispatchers.IO) {
        // createRepository is called only so that LogDataRecorderDatabase.instance is opened; the
        // dao is then taken straight from that database.
        val dao = ServiceLocator.createRepository().let { LogDataRecorderDatabase.instance!!.logDataDao() }
        val now = System.currentTimeMillis()
        // Ages of the two rows: 8 days (8 × 24 × 3600 × 1000 ms before now) and 6 days.
        dao.insertApiLog(ApiLogEntity(now - 8L * 24 * 3600 * 1000, null, "old"))
        dao.insertApiLog(ApiLogEntity(now - 6L * 24 * 3600 * 1000, null, "recent"))

        // With the "-7 days" bound, the assert below expects the 8-day-old row to be gone and the
        // 6-day-old row to remain.
        dao.insertLogRecords(listOf("%s", "now", "-7 days"))

        assertEquals(listOf("recent"), dao.getApiLogs(10).map { it.content })
    }

    @Test fun aLogRecordedWhileAnUploadIsSendingIsKeptForTheNextUpload() = runBlocking {
        // the trim after an upload removes what that upload loaded, not what came in meanwhile.
        val repository = ServiceLocator.createRepository()
        // Settings are saved first so the upload is not held back for missing client information.
        LogSettingsRepository.INSTANCE.saveSettings(PlatformInfo.ANDROID, "1.2.3", "Android 13", "33", "maker", "model-x", 27)
        val request = ApiLogRequest(1000L, null, null, null, null)
        repository.insertApiLog("http://127.0.0.1", "/v3/GetFortune", "member-7", request, null, null).getOrThrow()
        // Called only so that RetrofitHolder.retrofit is set, which the next line reads.
        ServiceLocator.createReportUseCase()
        val server = RetrofitHolder.retrofit!!.create(ApiReportService::class.java)
        var sending = 0
        // This wrapper forwards to the real service; after the first send only (sending goes from
        // 0 to 1), it stores a /v3/Login log, so that log arrives while the upload is in flight.
        val whileSending = object : ApiReportService {
            override suspend fun uploadApiReport(requestBody: UploadApiReportRequestBody) = server.uploadApiReport(requestBody).also {
                if (sending++ == 0) repository.insertApiLog("http://127.0.0.1", "/v3/Login", "member-7", request, null, null).getOrThrow()
            }
        }
        // The use case is assembled by hand so that the wrapper replaces the service the locator
        // would supply.
        val upload = UploadReportUseCase(QueryApiLogBatchUseCase(repository), GetClientInformationUseCase(LogSettingsRepository.INSTANCE),
            FetchApiLogBatchUseCase(repository), RemoteLogRepository(ApiReportUploader(whileSending)))

        upload.uploadReport().getOrThrow()
        // Both paths reach the server, in order, from a single uploadReport call, so the log
        // stored mid-send is sent as well.
        assertEquals(listOf("/v3/GetFortune", "/v3/Login"), BackendServer.logRecords().map { it.asJsonObject["path"].asString })
        // Nothing is left afterwards: the trim after the first send did not remove the log that
        // arrived during it.
        assertEquals(0, repository.loadApiLogs(100).getOrThrow().size)
    }

    @Test fun logsStoredBeforeAnOpenOlderThanTheRangeGoWhenTheDatabaseOpens() {
        // rows of earlier sessions, stored without the recorder's open callback.
        val now = System.currentTimeMillis()
        // A plain Room build of the same database name, without the recorder's open callback, so
        // these inserts trigger no purge.
        val earlier = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LogDataRecorderDatabase::class.java, "log_data_recorder_database").build()
        runBlocking(Dispatchers.IO) {
            // Deleting up to Int.MAX_VALUE rows clears anything left under this name before the
            // three rows are stored.
            earlier.logDataDao().deleteApiLogs(Int.MAX_VALUE)
            // Ages: "old" is 8 days, "recent" 6 days and "new" 0 days.
            earlier.logDataDao().insertApiLog(ApiLogEntity(now - 8L * 24 * 3600 * 1000, null, "old"))
            earlier.logDataDao().insertApiLog(ApiLogEntity(now - 6L * 24 * 3600 * 1000, null, "recent"))
            earlier.logDataDao().insertApiLog(ApiLogEntity(now, null, "new"))
        }
        // This database is closed before the recorder opens the same file.
        earlier.close()

        // The recorder's database: the purge runs in the background once it opens, so the first
        // reads may still see the old row.
        ServiceLocator.createRepository()
        val dao = LogDataRecorderDatabase.instance!!.logDataDao()
        // Polls the dao, with a limit of 600, until the "old" row is gone, because the purge
        // finishes after the open returns.
        WorshipScreens.until("the purge", 600) { runBlocking(Dispatchers.IO) { dao.getApiLogs(10) }.none { it.content == "old" } }
        // The rows inside the range remain, in insertion order.
        assertEquals(listOf("recent", "new"), runBlocking(Dispatchers.IO) { dao.getApiLogs(10) }.map { it.content })
    }
}
