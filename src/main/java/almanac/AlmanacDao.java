/*
 * Reads and writes Almanac rows in the almanac table through Room. Each Calendar argument is
 * turned into solar_date text by one SimpleDateFormat that is built lazily and shared by every
 * query method, so that format must produce the same strings as the stored solar_date values. Each
 * read acquires a pooled RoomSQLiteQuery, runs it with DBUtil, maps the six named columns into an
 * Almanac, and then closes the cursor and releases the query in a finally block. Inserts go
 * through a MultiEntityInsertAdapter inside an explicit transaction.
 */
package almanac;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import app.room.MultiEntityInsertAdapter;

import com.privovio.godofwealth.model.Almanac;

import dates.FormatProviders;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class AlmanacDao {

    /**
     * Built from FormatProviders.ALMANAC_DATE on the first getDateFormat call, then reused by
     * every later call.
     */
    public final Lazy dateFormatLazy = LazyKt.lazy(FormatProviders.ALMANAC_DATE);
    public final RoomDatabase database;
    /**
     * Performs the actual row insert. It is constructed once with this DAO and the same database
     * that insert wraps in a transaction.
     */
    public final MultiEntityInsertAdapter queryHelper;

    public AlmanacDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        queryHelper = new MultiEntityInsertAdapter(this, roomDatabase, 1);
    }

    public final void insert(Almanac almanac) {
        // Room throws here if the call is made inside a suspending transaction, because this
        // method blocks the calling thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            queryHelper.insert(almanac);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction runs without this mark and the transaction is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final SimpleDateFormat getDateFormat() {
        return (SimpleDateFormat) dateFormatLazy.getValue();
    }

    /**
     * Returns the row whose solar_date equals the formatted calendar, or null when no row matches;
     * the calendar must not be null.
     */
    public final Almanac getByDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        String format = getDateFormat().format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(calendar.time)");
        // There is a single placeholder, so the acquired query has one bind slot, and that slot is
        // filled on the next line.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM almanac WHERE solar_date=?", 1);
        roomSQLiteQueryAcquire.bindString(1, format);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws instead of returning -1.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "solar_date");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lunar_date_in_chinese");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gan_zhi");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appropriate_of_events");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoid_of_events");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bad_for_zodiac_with_age");
            Almanac almanac = null;
            // Only the first row is read; any further rows with the same date are ignored.
            if (cursorQuery.moveToFirst()) {
                // Each SQL NULL becomes a null field rather than a string.
                Almanac almanac2 = new Almanac(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6));
                almanac = almanac2;
            }
            return almanac;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and both steps run
            // even when mapping throws.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Returns the rows whose solar_date lies between start and end, both ends included, and whose
     * avoid_of_events contains keyword; the list is empty when nothing matches or when start
     * formats to text after end.
     */
    public final ArrayList searchByAvoidEvents(Calendar calendar, Calendar calendar2, String str) {
        Intrinsics.checkNotNullParameter(calendar, "start");
        Intrinsics.checkNotNullParameter(calendar2, "end");
        Intrinsics.checkNotNullParameter(str, "keyword");
        SimpleDateFormat dateFormat = getDateFormat();
        String startDate = dateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(startDate, "dateFormat.format(start.time)");
        SimpleDateFormat dateFormat2 = getDateFormat();
        String endDate = dateFormat2.format(calendar2.getTime());
        Intrinsics.checkNotNullExpressionValue(endDate, "dateFormat.format(end.time)");
        // Wrapping the keyword in percent signs lets LIKE match it anywhere in the column: for
        // example, "move" becomes "%move%" and matches "travel;move house". An empty keyword
        // becomes "%%", which matches every non-null value. Any percent sign or underscore inside
        // the keyword also acts as a wildcard.
        String keywordPattern = "%" + str + "%";
        // solar_date is compared as text, so the range is correct only when the date format sorts
        // the same way as the dates themselves. SQLite LIKE ignores case for ASCII letters only,
        // and rows whose avoid_of_events is NULL never match.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM almanac \n        WHERE solar_date>=? \n        AND solar_date<=?\n        AND avoid_of_events like ?\n        ", 3);
        roomSQLiteQueryAcquire.bindString(1, startDate);
        roomSQLiteQueryAcquire.bindString(2, endDate);
        if (keywordPattern == null) {
            roomSQLiteQueryAcquire.bindNull(3);
        } else {
            roomSQLiteQueryAcquire.bindString(3, keywordPattern);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "solar_date");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lunar_date_in_chinese");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gan_zhi");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appropriate_of_events");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoid_of_events");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bad_for_zodiac_with_age");
            // The list is sized to the cursor's row count, so adding the rows never grows it.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            // moveToNext starts before the first row, so every row is visited, including the
            // first.
            while (cursorQuery.moveToNext()) {
                arrayList.add(new Almanac(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Same range and keyword rules as searchByAvoidEvents, but the match is done against
     * appropriate_of_events instead.
     */
    public final ArrayList searchByAppropriateEvents(Calendar calendar, Calendar calendar2, String str) {
        Intrinsics.checkNotNullParameter(calendar, "start");
        Intrinsics.checkNotNullParameter(calendar2, "end");
        Intrinsics.checkNotNullParameter(str, "keyword");
        SimpleDateFormat dateFormat = getDateFormat();
        String startDate = dateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(startDate, "dateFormat.format(start.time)");
        SimpleDateFormat dateFormat2 = getDateFormat();
        String endDate = dateFormat2.format(calendar2.getTime());
        Intrinsics.checkNotNullExpressionValue(endDate, "dateFormat.format(end.time)");
        String keywordPattern = "%" + str + "%";
        // Only the column inside the LIKE clause differs from the avoid query, so any change to
        // the mapping below must be made in both methods.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("\n        SELECT * FROM almanac \n        WHERE solar_date>=? \n        AND solar_date<=?\n        AND appropriate_of_events like ?\n        ", 3);
        roomSQLiteQueryAcquire.bindString(1, startDate);
        roomSQLiteQueryAcquire.bindString(2, endDate);
        if (keywordPattern == null) {
            roomSQLiteQueryAcquire.bindNull(3);
        } else {
            roomSQLiteQueryAcquire.bindString(3, keywordPattern);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "solar_date");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "lunar_date_in_chinese");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "gan_zhi");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "appropriate_of_events");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "avoid_of_events");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "bad_for_zodiac_with_age");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(new Almanac(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.isNull(columnIndexOrThrow6) ? null : cursorQuery.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
