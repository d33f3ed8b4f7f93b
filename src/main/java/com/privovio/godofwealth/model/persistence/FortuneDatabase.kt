/*
 * Room database with FortuneEntity and Almanac tables at schema version 2; Room generates the
 * implementation and the two abstract DAO getters.
 */
package com.privovio.godofwealth.model.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import almanac.AlmanacDao
import almanac.FortuneDao
import com.privovio.godofwealth.model.Almanac

@Database(
    entities = [FortuneEntity::class,
        Almanac::class],
    version = 2
)
abstract class FortuneDatabase : RoomDatabase() {

    abstract fun getFortuneDao(): FortuneDao

    abstract fun getSettingDao(): AlmanacDao
}
