package com.privovio.data_logdatarecorder.datasource.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The api_log table of the log-data-recorder database: logs are read in recording order in
 * batches, and trimming removes the oldest ones first, so an upload batch that was sent is the
 * one that goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiLogDatabaseTest {
    private lateinit var database: LogDataRecorderDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(
            RuntimeEnvironment.getApplication(),
            LogDataRecorderDatabase::class.java
        ).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun batchesAreOldestFirstAndTrimRemovesTheOldest() {
        val dao = database.logDataDao()
        for (i in 1..5) dao.insertApiLog(ApiLogEntity(1000L + i, null, "{\"n\":$i}"))

        assertEquals(listOf("{\"n\":1}", "{\"n\":2}", "{\"n\":3}"), dao.getApiLogs(3).map { it.content })

        dao.deleteApiLogs(3)

        val left = dao.getApiLogs(100)
        assertEquals(listOf("{\"n\":4}", "{\"n\":5}"), left.map { it.content })
        assertEquals(listOf(1004L, 1005L), left.map { it.time })
    }
}
