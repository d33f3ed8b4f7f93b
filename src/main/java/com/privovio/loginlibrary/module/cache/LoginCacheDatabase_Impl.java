/*
 * Room database implementation for the single login_information table. createOpenHelper wires a
 * LoginCacheSchemaDelegate into a RoomOpenHelper. The delegate calls back into this class through
 * the static accessors to read the callback list, record the opened database and start
 * invalidation tracking. getCacheDao lazily creates one LoginInfoDaoImpl per database, and
 * clearAllTables empties the table and then reclaims file space.
 */
package com.privovio.loginlibrary.module.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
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

public final class LoginCacheDatabase_Impl extends LoginCacheDatabase {
    /**
     * Volatile, so the unlocked read in getCacheDao sees a fully built DAO that another thread
     * published.
     */
    public volatile LoginInfoDaoImpl loginInfoDao;

    // Static accessors that let the schema delegate reach the protected callback list and database.
    public static List callbacksForDropCheck(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForDropCount(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpen(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForDrop(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateCheck(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateCount(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreate(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Called from the delegate's onOpen so the base class works on the database the helper just
     * opened.
     */
    public static void setOpenedDatabase(LoginCacheDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    /**
     * Called from onOpen right after setOpenedDatabase, so the tracker is set up on the database
     * that was just recorded.
     */
    public static void initInvalidationTracker(LoginCacheDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.internalInitInvalidationTracker(db);
    }

    public static List callbacksForOpenCheck(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpenCount(LoginCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final void clearAllTables() {
        // Room's check rejects calls made on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();

        try {
            this.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `login_information`");
            this.setTransactionSuccessful();
        } finally {
            this.endTransaction();
            // The full checkpoint moves the write-ahead log into the main file before VACUUM
            // rebuilds it, so deleted rows are not left behind in either file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }

        }

    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so only login_information is observed for change
        // notifications.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "login_information");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The first hash must equal the identity hash that createAllTables writes into
        // room_master_table; if it differs, Room treats the schema as changed.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new LoginCacheSchemaDelegate(this), "a3c902028cdbff2a170ecabe7a8d4ab9", "acc8808c51345a5fd0e3a421c81b03a2");
        SupportSQLiteOpenHelper.Configuration cfg = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(cfg);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no automatic migrations, so with the provider's destructive fallback a version
        // change drops the table instead.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // LoginInfoDao needs no type converters, hence the empty list.
        HashMap converters = new HashMap();
        converters.put(LoginInfoDao.class, Collections.emptyList());
        return converters;
    }
    @Override
    public final LoginInfoDao getCacheDao() {
        LoginInfoDaoImpl loginInfoDao;
        // Double-checked creation: the fast path avoids the lock once the DAO exists, and the
        // second check inside the lock stops two threads from creating separate instances.
        if(this.loginInfoDao !=null){
            loginInfoDao = this.loginInfoDao;
        }else {
            synchronized (this) {
                if (this.loginInfoDao == null) {
                    this.loginInfoDao = new LoginInfoDaoImpl(this);
                }
                loginInfoDao = this.loginInfoDao;
            }
        }
        return loginInfoDao;
    }

}
