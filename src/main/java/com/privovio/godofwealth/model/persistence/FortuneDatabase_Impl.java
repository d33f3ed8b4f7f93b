/*
 * Room database implementation over two tables, FortuneEntity and almanac. createOpenHelper hands
 * a RoomOpenHelper built around FortuneDatabaseOpenDelegate to the configured SQLite helper
 * factory, and createInvalidationTracker watches both tables for changes. The two DAO getters each
 * build their DAO lazily, at most once per instance, under this object's lock. The static helpers
 * expose the protected callback list, the mDatabase slot and invalidation tracker setup to code
 * outside the class. clearAllTables empties both tables in one transaction and then compacts the
 * database file.
 */
package com.privovio.godofwealth.model.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import almanac.AlmanacDao;
import almanac.FortuneDao;
import almanac.FortuneDatabaseOpenDelegate;

public final class FortuneDatabase_Impl extends FortuneDatabase {
   public volatile AlmanacDao almanacDao;
   public volatile FortuneDao fortuneDao;

   // Static accessors for the database's protected state.
   public static List callbacksForDropCheck(FortuneDatabase_Impl impl) {
      // Every callbacksFor* accessor returns the mCallbacks field itself, not a copy, so whatever
      // a caller does to that list acts on the database's own callbacks.
      return impl.mCallbacks;
   }

   public static List callbacksForDropCount(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksForDropItem(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksForCreateCheck(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksForCreateCount(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksForCreateItem(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksForOpenCheck(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Writes the protected mDatabase field from outside the class, so the opened connection becomes
    * the one this database uses.
    */
   public static void setOpenedDatabase(FortuneDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.mDatabase = database;
   }

   public static void initInvalidationTracker(FortuneDatabase_Impl impl, SupportSQLiteDatabase database) {
      impl.internalInitInvalidationTracker(database);
   }

   public static List callbacksForOpenCount(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksForOpenItem(FortuneDatabase_Impl impl) {
      return impl.mCallbacks;
   }

   @Override
   public final void clearAllTables() {
      // The thread check comes first, so a call rejected on the main thread fails before a
      // connection is opened or any row is deleted.
      super.assertNotMainThread();
      SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

      try {
         // Both DELETEs share one transaction: if either throws, setTransactionSuccessful is
         // skipped and endTransaction rolls back, leaving both tables as they were.
         super.beginTransaction();
         writableDatabase.execSQL("DELETE FROM `FortuneEntity`");
         writableDatabase.execSQL("DELETE FROM `almanac`");
         super.setTransactionSuccessful();
      } finally {
         // The finally block always closes the transaction, then a FULL WAL checkpoint moves
         // logged changes into the main file; VACUUM runs only when no transaction is still open,
         // because SQLite refuses VACUUM inside one.
         super.endTransaction();
         writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!writableDatabase.inTransaction()) {
            writableDatabase.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // There are no shadow tables or views, so both maps stay empty and only the two named tables
      // are tracked.
      HashMap<String, String> shadowTables = new HashMap<>(0);
      HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "FortuneEntity", "almanac");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new FortuneDatabaseOpenDelegate(this), "1c9c459936d860b5453d17fdc07d133e", "714df2b212999a76f1bbd16c6603c2c0");
      // RoomOpenHelper is installed as the SQLite callback, so create, upgrade and open events
      // pass through it to the delegate.
      SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
      return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
   }

   @Override
   public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations are declared, so the list is empty and no AutoMigrationSpec is required
      // either.
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      Map<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
      // Both DAOs are registered with an empty list, meaning neither needs a type converter.
      typeConverters.put(FortuneDao.class, Collections.emptyList());
      typeConverters.put(AlmanacDao.class, Collections.emptyList());
      return typeConverters;
   }

   @Override
   public final FortuneDao getFortuneDao() {
      // Double-checked lazy creation: the volatile read returns an existing DAO without locking,
      // and the repeated null check inside the lock keeps two racing threads from building two
      // FortuneDao objects.
      if (this.fortuneDao != null) {
         return this.fortuneDao;
      }
      synchronized (this) {
         if (this.fortuneDao == null) {
            this.fortuneDao = new FortuneDao(this);
         }
         return this.fortuneDao;
      }
   }

   @Override
   public final AlmanacDao getSettingDao() {
      // Same double-checked pattern as getFortuneDao, here for the AlmanacDao that getSettingDao
      // returns.
      if (this.almanacDao != null) {
         return this.almanacDao;
      }
      synchronized (this) {
         if (this.almanacDao == null) {
            this.almanacDao = new AlmanacDao(this);
         }
         return this.almanacDao;
      }
   }
}
