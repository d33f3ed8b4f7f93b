/*
 * Room schema delegate for version 1 of the login cache. RoomOpenHelper calls createAllTables for
 * a new file, dropAllTables for a destructive migration and onValidateSchema to compare the file's
 * table with the expected layout. onCreate and onOpen forward those events. Each forwarding method
 * reads the owning database's callback list through LoginCacheDatabase_Impl's static accessors and
 * invokes each registered callback in list order.
 */
package com.privovio.loginlibrary.module.cache;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class LoginCacheSchemaDelegate extends RoomOpenHelper.Delegate {
    @NotNull
    public final LoginCacheDatabase_Impl database;
    @Override
    public final void createAllTables(@NotNull SupportSQLiteDatabase db) {
        // id is a nullable INTEGER PRIMARY KEY, so inserting a row with a null id lets SQLite
        // assign the rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login_information` (`id` INTEGER, `account` TEXT NOT NULL, `password` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each of account, password and time_stamp gets its own non-unique index. These names must
        // match the ones listed in onValidateSchema, or validation fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_information_account` ON `login_information` (`account`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_information_password` ON `login_information` (`password`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_login_information_time_stamp` ON `login_information` (`time_stamp`)");
        // Room's bookkeeping table; row 42 holds the identity hash that is checked on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c902028cdbff2a170ecabe7a8d4ab9')");
    }

    @Override
    public final void dropAllTables(@NotNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `login_information`");
        // A null list means no callbacks are registered, and the loop is skipped.
        if (LoginCacheDatabase_Impl.callbacksForDropCheck(this.database) != null) {
            int size = LoginCacheDatabase_Impl.callbacksForDropCount(this.database).size();

            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) LoginCacheDatabase_Impl.callbacksForDrop(this.database).get(i);
                // Callbacks are told about the destructive migration only after the table is
                // already gone.
                callback.onDestructiveMigration(db);
            }
        }

    }

    @Override
    public final void onCreate(@NotNull SupportSQLiteDatabase db) {
        if (LoginCacheDatabase_Impl.callbacksForCreateCheck(this.database) != null) {
            int size = LoginCacheDatabase_Impl.callbacksForCreateCount(this.database).size();

            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) LoginCacheDatabase_Impl.callbacksForCreate(this.database).get(i);
                callback.onCreate(db);
            }
        }

    }

    @Override
    public final void onOpen(@NotNull SupportSQLiteDatabase db) {
        // The opened database is recorded before the tracker and the callbacks run, since both
        // work through the database object.
        LoginCacheDatabase_Impl.setOpenedDatabase(this.database, db);
        LoginCacheDatabase_Impl.initInvalidationTracker(this.database, db);
        if (LoginCacheDatabase_Impl.callbacksForOpenCheck(this.database) != null) {
            int size = LoginCacheDatabase_Impl.callbacksForOpenCount(this.database).size();

            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) LoginCacheDatabase_Impl.callbacksForOpen(this.database).get(i);
                callback.onOpen(db);
            }
        }

    }

    @Override
    public final void onPreMigrate(@NotNull SupportSQLiteDatabase db) {
        // This schema defines no full-text-search tables; the call still runs before each
        // migration.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    @NotNull
    public final RoomOpenHelper.ValidationResult onValidateSchema(@NotNull SupportSQLiteDatabase db) {
        boolean _boolean = true;
        HashMap _hashMap = new HashMap(4);
        // Column arguments are name, type, notNull, primary key position, default value and
        // origin. id is nullable at key position 1, and the other three columns are NOT NULL and
        // outside the key.
        _hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _hashMap.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, 1));
        _hashMap.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, 1));
        _hashMap.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
        // The table has no foreign keys.
        Set _set = new HashSet(0);
        Set _hashSet = new HashSet(3);
        _hashSet.add(new TableInfo.Index("index_login_information_account", false, Arrays.asList("account"), Arrays.asList("ASC")));
        _hashSet.add(new TableInfo.Index("index_login_information_password", false, Arrays.asList("password"), Arrays.asList("ASC")));
        _hashSet.add(new TableInfo.Index("index_login_information_time_stamp", false, Arrays.asList("time_stamp"), Arrays.asList("ASC")));
        TableInfo _tableInfo = new TableInfo("login_information", _hashMap, _set, _hashSet);
        // Reads the actual layout from the file; any difference from the expected layout, such as
        // a missing index or a changed column type, fails validation.
        TableInfo _existingTableInfo = TableInfo.read(db, "login_information");
        if (!_tableInfo.equals(_existingTableInfo)) {
            _boolean = false;
            // The message lists both the expected and the found layout so a mismatch can be
            // diagnosed.
            RoomOpenHelper.ValidationResult _validationResult = new RoomOpenHelper.ValidationResult(_boolean, "login_information(com.privovio.loginlibrary.module.cache.LoginInfoEntity).\n Expected:\n" + _tableInfo + "\n Found:\n" + _existingTableInfo);
            return _validationResult;
        } else {
            return new RoomOpenHelper.ValidationResult(_boolean, null);
        }
    }

    @Override
    public final void onPostMigrate(@NotNull SupportSQLiteDatabase db) {
    }

    public LoginCacheSchemaDelegate(@NotNull LoginCacheDatabase_Impl database) {
        // Schema version 1. Changing the table requires raising this number, and with the
        // destructive fallback the raise drops the cached logins.
        super(1);
        this.database = database;
    }
}
