/*
 * Acts as Room's open-helper delegate for a version 2 schema with two tables: FortuneEntity, keyed
 * by created_at, and almanac, keyed by solar_date. RoomOpenHelper drives it. createAllTables and
 * onCreate run for a new database, dropAllTables runs for a destructive migration, and
 * onPreMigrate and onPostMigrate bracket migrations. onValidateSchema checks the live tables
 * against the expected layout, and onOpen runs once the database is usable. All state these
 * callbacks touch belongs to the owning FortuneDatabase_Impl and is reached through its static
 * accessors: the opened handle, the invalidation tracker and the registered RoomDatabase.Callback
 * lists. This class keeps only a reference to that instance.
 */
package almanac;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.privovio.godofwealth.model.persistence.FortuneDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class FortuneDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owning database. Every lifecycle method reads its callback lists or updates its
     * opened-handle state, and the reference is set once in the constructor.
     */
    public final FortuneDatabase_Impl fortuneDatabase;

    public FortuneDatabaseOpenDelegate(FortuneDatabase_Impl fortuneDatabase) {
        // 2 is the schema version Room uses to choose between creating, migrating and opening. It
        // has to change together with any change to the CREATE statements and to the expected
        // layout in onValidateSchema.
        super(2);
        this.fortuneDatabase = fortuneDatabase;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void createAllTables(SupportSQLiteDatabase db) {
        // Column names, SQL types, NOT NULL flags and the primary key must match the TableInfo
        // built in onValidateSchema, or every open fails validation. IF NOT EXISTS turns a
        // repeated call into a no-op instead of an error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FortuneEntity` (`created_at` TEXT NOT NULL, `money_star` INTEGER NOT NULL, `love_txt` TEXT NOT NULL, `lucky_num` TEXT NOT NULL, `money_txt` TEXT NOT NULL, `summary_star` INTEGER NOT NULL, `love_star` INTEGER NOT NULL, `lucky_time` TEXT NOT NULL, `lucky_color` TEXT NOT NULL, `work_txt` TEXT NOT NULL, `lucky_direction` TEXT NOT NULL, `time` TEXT NOT NULL, `grxz` TEXT NOT NULL, `general_txt` TEXT NOT NULL, `work_star` INTEGER NOT NULL, `day_notice` TEXT NOT NULL, PRIMARY KEY(`created_at`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `almanac` (`solar_date` TEXT NOT NULL, `lunar_date_in_chinese` TEXT NOT NULL, `gan_zhi` TEXT NOT NULL, `appropriate_of_events` TEXT NOT NULL, `avoid_of_events` TEXT NOT NULL, `bad_for_zodiac_with_age` TEXT NOT NULL, PRIMARY KEY(`solar_date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table holds the identity hash that Room reads back on later opens to detect
        // a schema change, so this literal must change whenever the tables do. INSERT OR REPLACE
        // on the fixed id keeps a single row, so a repeated create overwrites the hash instead of
        // duplicating it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c9c459936d860b5453d17fdc07d133e')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two data tables are dropped. room_master_table stays, and its row is
        // overwritten by the INSERT OR REPLACE in createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `FortuneEntity`");
        db.execSQL("DROP TABLE IF EXISTS `almanac`");
        // A null result from the check accessor skips notification entirely. Otherwise the loop
        // bound is taken once from the count accessor, and callbacks are visited by index in list
        // order.
        if (FortuneDatabase_Impl.callbacksForDropCheck(this.fortuneDatabase) != null) {
            int _i = 0;
            int _size = FortuneDatabase_Impl.callbacksForDropCount(this.fortuneDatabase).size();
            while (_i < _size) {
                RoomDatabase.Callback it = (RoomDatabase.Callback) FortuneDatabase_Impl.callbacksForDropItem(this.fortuneDatabase).get(_i);
                // Each registered callback receives the same db handle right after both tables
                // have been dropped.
                it.onDestructiveMigration(db);
                _i++;
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this after createAllTables. It uses the same null-guarded index loop as
        // dropAllTables, so callbacks see tables that already exist.
        if (FortuneDatabase_Impl.callbacksForCreateCheck(this.fortuneDatabase) != null) {
            int _i = 0;
            int _size = FortuneDatabase_Impl.callbacksForCreateCount(this.fortuneDatabase).size();
            while (_i < _size) {
                RoomDatabase.Callback it = (RoomDatabase.Callback) FortuneDatabase_Impl.callbacksForCreateItem(this.fortuneDatabase).get(_i);
                it.onCreate(db);
                _i++;
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up before any user callback
        // runs. An onOpen callback that queries through the database therefore already has a live
        // connection and change tracking.
        FortuneDatabase_Impl.setOpenedDatabase(this.fortuneDatabase, db);
        FortuneDatabase_Impl.initInvalidationTracker(this.fortuneDatabase, db);
        if (FortuneDatabase_Impl.callbacksForOpenCheck(this.fortuneDatabase) != null) {
            int _i = 0;
            int _size = FortuneDatabase_Impl.callbacksForOpenCount(this.fortuneDatabase).size();
            while (_i < _size) {
                RoomDatabase.Callback it = (RoomDatabase.Callback) FortuneDatabase_Impl.callbacksForOpenItem(this.fortuneDatabase).get(_i);
                it.onOpen(db);
                _i++;
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers Room created, so they cannot fire while migration
        // statements alter tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected layout of each table and compares it with TableInfo.read of the live
        // file. The first mismatch returns a failed result showing both layouts, and any later
        // table is not checked. Column arguments are the name, SQL type, not-null flag and
        // primary-key position (1 for the key column, 0 for the rest), with no default value.
        HashMap _columnsFortuneEntity = new HashMap(16);
        _columnsFortuneEntity.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 1, null, 1));
        _columnsFortuneEntity.put("money_star", new TableInfo.Column("money_star", "INTEGER", true, 0, null, 1));
        _columnsFortuneEntity.put("love_txt", new TableInfo.Column("love_txt", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("lucky_num", new TableInfo.Column("lucky_num", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("money_txt", new TableInfo.Column("money_txt", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("summary_star", new TableInfo.Column("summary_star", "INTEGER", true, 0, null, 1));
        _columnsFortuneEntity.put("love_star", new TableInfo.Column("love_star", "INTEGER", true, 0, null, 1));
        _columnsFortuneEntity.put("lucky_time", new TableInfo.Column("lucky_time", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("lucky_color", new TableInfo.Column("lucky_color", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("work_txt", new TableInfo.Column("work_txt", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("lucky_direction", new TableInfo.Column("lucky_direction", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("grxz", new TableInfo.Column("grxz", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("general_txt", new TableInfo.Column("general_txt", "TEXT", true, 0, null, 1));
        _columnsFortuneEntity.put("work_star", new TableInfo.Column("work_star", "INTEGER", true, 0, null, 1));
        _columnsFortuneEntity.put("day_notice", new TableInfo.Column("day_notice", "TEXT", true, 0, null, 1));
        // Neither table declares foreign keys or indices, so empty sets are expected. Adding
        // either to the CREATE SQL without adding it here makes validation fail.
        HashSet _foreignKeysFortuneEntity = new HashSet(0);
        HashSet _indicesFortuneEntity = new HashSet(0);
        TableInfo _infoFortuneEntity = new TableInfo("FortuneEntity", _columnsFortuneEntity, _foreignKeysFortuneEntity, _indicesFortuneEntity);
        TableInfo _existingFortuneEntity = TableInfo.read(db, "FortuneEntity");
        // TableInfo equality covers the table name, columns, foreign keys and indices. A failed
        // result makes Room refuse the open instead of running against a mismatched file.
        if (!_infoFortuneEntity.equals(_existingFortuneEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "FortuneEntity(com.privovio.godofwealth.model.persistence.FortuneEntity).\n Expected:\n" + _infoFortuneEntity + "\n Found:\n" + _existingFortuneEntity);
        }
        HashMap _columnsAlmanac = new HashMap(6);
        // solar_date is primary-key position 1, matching PRIMARY KEY(`solar_date`) in
        // createAllTables; every other almanac column uses 0.
        _columnsAlmanac.put("solar_date", new TableInfo.Column("solar_date", "TEXT", true, 1, null, 1));
        _columnsAlmanac.put("lunar_date_in_chinese", new TableInfo.Column("lunar_date_in_chinese", "TEXT", true, 0, null, 1));
        _columnsAlmanac.put("gan_zhi", new TableInfo.Column("gan_zhi", "TEXT", true, 0, null, 1));
        _columnsAlmanac.put("appropriate_of_events", new TableInfo.Column("appropriate_of_events", "TEXT", true, 0, null, 1));
        _columnsAlmanac.put("avoid_of_events", new TableInfo.Column("avoid_of_events", "TEXT", true, 0, null, 1));
        _columnsAlmanac.put("bad_for_zodiac_with_age", new TableInfo.Column("bad_for_zodiac_with_age", "TEXT", true, 0, null, 1));
        HashSet _foreignKeysAlmanac = new HashSet(0);
        HashSet _indicesAlmanac = new HashSet(0);
        TableInfo _infoAlmanac = new TableInfo("almanac", _columnsAlmanac, _foreignKeysAlmanac, _indicesAlmanac);
        TableInfo _existingAlmanac = TableInfo.read(db, "almanac");
        if (!_infoAlmanac.equals(_existingAlmanac)) {
            return new RoomOpenHelper.ValidationResult(false, "almanac(com.privovio.godofwealth.model.Almanac).\n Expected:\n" + _infoAlmanac + "\n Found:\n" + _existingAlmanac);
        }
        // Both tables match, so a valid result with no message lets the open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
