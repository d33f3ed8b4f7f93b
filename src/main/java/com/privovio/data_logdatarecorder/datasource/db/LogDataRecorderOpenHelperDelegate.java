/*
 * A Room open-helper delegate for schema version 1 of the database. It creates or drops api_log
 * and checks the live table against the expected columns. On create, open and destructive
 * migration it relays the event to the callbacks that LogDataRecorderDatabase_Impl holds, reading
 * them through that class's static accessors. On open it first stores the database and starts
 * invalidation tracking, and only then calls the callbacks.
 */
package com.privovio.data_logdatarecorder.datasource.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class LogDataRecorderOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final LogDataRecorderDatabase_Impl database;

    public LogDataRecorderOpenHelperDelegate(LogDataRecorderDatabase_Impl impl) {
        // Passes schema version 1 to RoomOpenHelper.Delegate.
        super(1);
        database = impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // id is a nullable INTEGER PRIMARY KEY, which in SQLite is the rowid, so a row inserted
        // with a null id is given the next rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `api_log` (`id` INTEGER, `content` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which matches the first hash passed to RoomOpenHelper in
        // createOpenHelper; INSERT OR REPLACE keeps it to a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '840a42674235fc1d10a09822b861a0c5')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `api_log`");
        LogDataRecorderDatabase_Impl database = this.database;
        // Callbacks are notified only if the list exists; its size is read once before the loop.
        if (LogDataRecorderDatabase_Impl.getCallbacksForDropCheck(database) != null) {
            int size = LogDataRecorderDatabase_Impl.getCallbacksForDropSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) LogDataRecorderDatabase_Impl.getCallbacksForDrop(database).get(i)).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        LogDataRecorderDatabase_Impl database = this.database;
        if (LogDataRecorderDatabase_Impl.getCallbacksForCreateCheck(database) != null) {
            int size = LogDataRecorderDatabase_Impl.getCallbacksForCreateSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) LogDataRecorderDatabase_Impl.getCallbacksForCreate(database).get(i)).onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        LogDataRecorderDatabase_Impl database = this.database;
        // The database is stored and tracking is set up before the callbacks run, so each
        // callback's onOpen finds both already in place.
        LogDataRecorderDatabase_Impl.setOpenedDatabase(database, db);
        LogDataRecorderDatabase_Impl.initInvalidationTracker(database, db);
        if (LogDataRecorderDatabase_Impl.getCallbacksForOpenCheck(database) != null) {
            int size = LogDataRecorderDatabase_Impl.getCallbacksForOpenSize(database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) LogDataRecorderDatabase_Impl.getCallbacksForOpen(database).get(i)).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        // Column arguments: name, type, notNull, primary-key position, default value and
        // created-from; id is nullable and is key position 1.
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        // content and time are NOT NULL and are not part of the key, at position 0.
        columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("api_log", columns, foreignKeys, indices);
        // Reads the actual shape of api_log from the open database for comparison.
        TableInfo existing = TableInfo.read(db, "api_log");
        if (!expected.equals(existing)) {
            // On a mismatch the result is invalid, and its message shows the expected and the
            // found table.
            return new RoomOpenHelper.ValidationResult(false,
                    "api_log(com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity).\n Expected:\n" + expected
                    + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {}
}
