package almanac;

import androidx.room.RoomDatabase;

/**
 * The DAO of the FortuneEntity table; FortuneDatabase hands it the database it was built on.
 */
public final class FortuneDao {
    public final RoomDatabase database;

    public FortuneDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}
