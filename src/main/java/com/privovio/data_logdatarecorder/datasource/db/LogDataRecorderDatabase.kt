/*
 * Room database over ApiLogEntity at schema version 1, with logDataDao and a shared, nullable
 * instance.
 */
package com.privovio.data_logdatarecorder.datasource.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.room.InterceptorChain
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity

@Database(entities = [ApiLogEntity::class], version = 1)
abstract class LogDataRecorderDatabase : RoomDatabase() {

    abstract fun logDataDao(): InterceptorChain

    companion object {

        /**
         * Volatile, so a write on one thread is seen by the others; readers must handle null.
         */
        @Volatile
        @JvmField
        var instance: LogDataRecorderDatabase? = null
    }

}
