/*
 * Stores, reads and trims rows of the api_log table (id, content, time) through Room. Each of the
 * three write methods first asserts that it is not running inside a suspending transaction. It
 * then runs its statement in its own transaction and ends that transaction in a finally block, so
 * a thrown exception rolls the change back. getApiLogs and deleteApiLogs both take the rows with
 * the lowest ids, so reading a batch and then deleting with the same size removes that batch, as
 * long as no row with a lower id appears in between. insertLogRecords deletes rows by time rather
 * than inserting.
 */
package app.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity;

import java.util.ArrayList;
import java.util.List;

import database.IApiLogDao;

/**
 * Room implementation of IApiLogDao for the api_log table of LogDataRecorderDatabase.
 */
public final class InterceptorChain implements IApiLogDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ApiLogEntity> insertionAdapter;
    /**
     * One compiled DELETE is reused across calls: deleteApiLogs acquires it, binds the limit and
     * must release it, even on failure.
     */
    private final SharedSQLiteStatement trimStatement;

    public InterceptorChain(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ApiLogEntity>(database) {
            @Override
            protected String createQuery() {
                // With OR ABORT, a constraint violation makes the insert throw, and the caller's
                // finally then ends the transaction without marking it successful.
                return "INSERT OR ABORT INTO `api_log` (`id`,`content`,`time`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ApiLogEntity entity) {
                // An entity without an id is bound as SQL NULL rather than as a number.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindString(2, entity.getContent());
                statement.bindLong(3, entity.getTime());
            }
        };
        this.trimStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Example: with ids 5 to 10 and a limit of 3, ids 5, 6 and 7 are deleted. SQLite
                // treats a negative LIMIT as no limit, so a negative size clears the table.
                return "DELETE FROM api_log WHERE id in (SELECT id FROM api_log ORDER BY id LIMIT ?)";
            }
        };
    }

    @Override
    public void insertApiLog(ApiLogEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteApiLogs(int size) {
        database.assertNotSuspendingTransaction();
        // The limit is bound before the transaction starts, and release happens after
        // endTransaction, so the shared statement is returned even when the delete throws.
        SupportSQLiteStatement statement = trimStatement.acquire();
        statement.bindLong(1, size);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            trimStatement.release(statement);
        }
    }

    @Override
    public List<ApiLogEntity> getApiLogs(int size) {
        // Rows come back in ascending id order. A size of 0 yields an empty list, and a negative
        // size yields every row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM api_log ORDER BY id LIMIT ?", 1);
        query.bindLong(1, size);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            List<ApiLogEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id stays null instead of becoming 0, because getLong would return 0 for
                // it.
                Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                // ApiLogEntity takes time first, then id, then content, which differs from the
                // column order.
                result.add(new ApiLogEntity(cursor.getLong(timeIndex), id, cursor.getString(contentIndex)));
            }
            return result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertLogRecords(List<String> dateRange) {
        database.assertNotSuspendingTransaction();
        StringBuilder arguments = new StringBuilder("?");
        // Builds one placeholder per element: three strings give "?, ?, ?".
        for (int i = 1; i < dateRange.size(); i++) {
            arguments.append(", ?");
        }
        // The strings become strftime's format and arguments, and the result is multiplied by 1000
        // before the comparison. For example, '%s' with a date yields seconds since the epoch,
        // which this turns into milliseconds.
        SupportSQLiteStatement statement = database.compileStatement("DELETE FROM api_log WHERE time < strftime(" + arguments + ") * 1000");
        // With an empty list the single placeholder stays unbound, which SQLite reads as NULL, so
        // strftime gives NULL and no row matches.
        for (int i = 0; i < dateRange.size(); i++) {
            statement.bindString(i + 1, dateRange.get(i));
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
