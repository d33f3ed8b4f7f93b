package com.privovio.data_logdatarecorder.datasource.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.room.InterceptorChain;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.y0_2;

public final class DatabaseOpenCallback extends RoomDatabase.Callback {
    public final InterceptorChain dao;

    /**
     * The chain is kept so that InsertLogRecordsAction, which receives this callback, can reach
     * it.
     */
    public DatabaseOpenCallback(InterceptorChain dao) {
        this.dao = dao;
    }

    /**
     * Room calls this on every open of the database, not only when it is first created.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // starts InsertLogRecordsAction in a coroutine
        c0_2.r(y0_2.a, null, 0, new InsertLogRecordsAction(this, null), 3);
    }
}
