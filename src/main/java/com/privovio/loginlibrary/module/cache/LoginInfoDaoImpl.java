/*
 * Room DAO implementation for the login cache. Each method builds an insert or a query and passes
 * a Callable to CoroutinesRoom.execute along with the caller's continuation, which returns either
 * the result or a suspension marker. Reads go through QueryCallable, chosen by kind: 2 for getAll,
 * 1 for countByPassword and 0 for countByAccount.
 */
package com.privovio.loginlibrary.module.cache;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import app.room.MultiEntityInsertAdapter;

public final class LoginInfoDaoImpl implements LoginInfoDao {
    public final RoomDatabase __db;
    /**
     * Created with the DAO, the database and the number 3; insert writes one entity through it.
     */
    public final MultiEntityInsertAdapter statementHelper;

    public LoginInfoDaoImpl(RoomDatabase _db) {
        this.__db = _db;

        this.statementHelper = new MultiEntityInsertAdapter(this, _db, 3);
    }

    @Override
    public Object insert(final LoginInfoEntity loginInfo, Continuation paramContinuation) {
        // true marks the work as transactional, so Room runs it on its transaction dispatcher.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The explicit transaction makes the insert atomic: if it throws, endTransaction
                // runs without setTransactionSuccessful and the write is rolled back.
                __db.beginTransaction();
                try {
                    statementHelper.insert(loginInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, paramContinuation);
    }

    @Override
    public Object getAll(Continuation paramContinuation) {
        final String _sql = "SELECT `login_information`.`id` AS `id`, `login_information`.`account` AS `account`, `login_information`.`password` AS `password`, `login_information`.`time_stamp` AS `time_stamp` FROM login_information";
        // The statement comes from Room's shared pool, and QueryCallable releases it after closing
        // the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets a cancelled coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable callable = new QueryCallable(this, _statement, 2);
        // false makes this a plain read that is not wrapped in a transaction.
        final Object _result = CoroutinesRoom.execute(this.__db, false, _cancellationSignal, callable, paramContinuation);
        return _result;
    }



    @Override
    public Object countByPassword(String password, Continuation paramContinuation) {
        final String _sql = "SELECT COUNT(*) FROM login_information WHERE password = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null argument binds SQL NULL, and password = NULL never matches, so the count is 0.
        if (password == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, password);
        }

        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable callable = new QueryCallable(this, _statement, 1);
        final Object _result = CoroutinesRoom.execute(this.__db, false, _cancellationSignal, callable, paramContinuation);
        return _result;
    }


    @Override
    public Object countByAccount(String account, Continuation paramContinuation) {
        final String _sql = "SELECT COUNT(*) FROM login_information WHERE account = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // As in countByPassword, a null account binds NULL, matches no row and gives 0.
        if (account == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, account);
        }

        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Kind 0 makes QueryCallable return the count as an Integer.
        final Callable callable = new QueryCallable(this, _statement, 0);
        final Object _result = CoroutinesRoom.execute(this.__db, false, _cancellationSignal, callable, paramContinuation);
        return _result;
    }


}
