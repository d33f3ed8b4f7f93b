/*
 * Runs one prepared read against the login database and turns its cursor into the value a DAO
 * method returns. Every path closes the cursor and releases the pooled statement in a finally
 * block, so the statement must not be reused after call returns.
 */
package com.privovio.loginlibrary.module.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// kind 0 and 1 return a count, any other kind returns all rows.
public final class QueryCallable implements Callable {
    /**
     * Set by LoginInfoDaoImpl: 0 for countByAccount, 1 for countByPassword and 2 for getAll.
     */
    public final int kind;
    public final LoginInfoDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(LoginInfoDaoImpl dao, RoomSQLiteQuery query, int index) {
        this.kind = index;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Both branches do the same thing: read the first column of the first row, or return 0 when
     * the cursor is empty.
     */
    public final Integer queryCount() {
        switch (this.kind) {
            case 0 :
                final RoomDatabase db = dao.__db;
                // false means no cursor copy, and null means no cancellation signal at this level.
                final Cursor _cursor = DBUtil.query(db,query, false, null);
                try {
                    Integer _result;
                    // COUNT(*) always yields one row, so the fallback to 0 applies only to an
                    // empty cursor.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Hands the statement back to the pool, after which it must not be touched.
                    query.release();
                }
        }
        final RoomDatabase db = dao.__db;
        final Cursor _cursor = DBUtil.query(db,query, false, null);
        try {
            Integer _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0 :
                return queryCount();
            case 1 :
                return queryCount();
        }
        // List path: every row is mapped by column position, following the column order of the
        // SELECT in getAll.
        final RoomDatabase roomDatabase = dao.__db;
        final Cursor _cursor = DBUtil.query(roomDatabase,query, false, null);
        ArrayList<LoginInfoEntity> list;
        try {
            // The list is sized to the row count so it never has to grow.
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                if (!_cursor.isNull(0)) {
                    // The schema allows a NULL id, so it becomes a null Long.
                    _tmpId = _cursor.getLong(0);
                } else {
                    _tmpId = null;
                }
                final String _tmpAccount;
                if (!_cursor.isNull(1)) {
                    _tmpAccount = _cursor.getString(1);
                } else {
                    // A null account or password read here would make the LoginInfoEntity
                    // constructor throw; the schema declares both columns NOT NULL.
                    _tmpAccount = null;
                }
                final String _tmpPassword;
                if (!_cursor.isNull(2)) {
                    _tmpPassword = _cursor.getString(2);
                } else {
                    _tmpPassword = null;
                }
                final long _tmpTimeStamp;
                // time_stamp is NOT NULL in the schema, so it is read without a null check.
                _tmpTimeStamp = _cursor.getLong(3);
                list.add(new LoginInfoEntity(_tmpId, _tmpAccount, _tmpPassword, _tmpTimeStamp));
            }
        } finally {
            _cursor.close();
            // The statement is released even if mapping throws, so it always goes back to the
            // pool.
            query.release();
        }
        return list;
    }
}
