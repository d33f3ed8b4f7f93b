/*
 * A Room database over the single api_log table. createOpenHelper wires a
 * LogDataRecorderOpenHelperDelegate into a RoomOpenHelper. The delegate then reaches back into
 * this object through the static accessors to run the registered callbacks, store the opened
 * database and start invalidation tracking. clearAllTables empties api_log and compacts the file,
 * and logDataDao lazily builds one InterceptorChain that all later calls share.
 */
package com.privovio.data_logdatarecorder.datasource.db;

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

import app.room.InterceptorChain;

public final class LogDataRecorderDatabase_Impl extends LogDataRecorderDatabase {
    /**
     * volatile, so a thread that reads it without the lock in logDataDao still sees a fully built
     * instance.
     */
    public volatile InterceptorChain _provider;

    // Accessors for the protected callback list and database, used by the open helper delegate
    public static List getCallbacksForDropCheck(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Every accessor of this kind returns the same mCallbacks list; the delegate uses one for the
     * null check, one for the size and one for each element.
     */
    public static List getCallbacksForDropSize(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForOpen(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForDrop(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreateCheck(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreateSize(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * The delegate calls this from onOpen before invalidation tracking starts and before any
     * callback runs.
     */
    public static void setOpenedDatabase(LogDataRecorderDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static void initInvalidationTracker(LogDataRecorderDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    public static List getCallbacksForOpenCheck(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForOpenSize(LogDataRecorderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash is the value createAllTables writes into room_master_table, and
        // RoomOpenHelper checks the stored identity hash against it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new LogDataRecorderOpenHelperDelegate(this), "840a42674235fc1d10a09822b861a0c5", "051c96e685a72e029f99d1d83de7428c");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        // The helper is built by the factory from the configuration, with openHelper as its
        // callback, so SQLite lifecycle events reach the delegate.
        SupportSQLiteOpenHelper it = config.sqliteOpenHelperFactory.create(sqliteConfig);
        return it;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // With no shadow tables and no views, api_log is the only table whose changes are tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "api_log");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `api_log`");
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the transaction is closed even when the DELETE fails; the
            // checkpoint and VACUUM still follow.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
                // transaction is still open.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        // The DAO class is listed with an empty list, meaning it needs no type converters.
        typeConvertersMap.put(InterceptorChain.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        Set<Class<? extends AutoMigrationSpec>> hashSet = new HashSet<>();
        return hashSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final InterceptorChain logDataDao() {
        // Fast path without the lock once the DAO exists.
        if (this._provider != null) {
            return this._provider;
        }
        synchronized (this) {
            // Checked again under the lock: if two threads both see null above, the second one to
            // enter finds the instance the first created and does not build another.
            if (this._provider == null) {
                this._provider = new InterceptorChain(this);
            }
            return this._provider;
        }
    }
}
