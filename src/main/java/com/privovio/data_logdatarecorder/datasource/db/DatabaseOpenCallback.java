package com.privovio.data_logdatarecorder.datasource.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.daterange.RetentionRange;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DatabaseOpenCallback extends RoomDatabase.Callback {
    public final RetentionRange provider;

    /**
     * The retention range is kept so that InsertLogRecordsAction, which receives this callback, can reach
     * it.
     */
    public DatabaseOpenCallback(RetentionRange provider) {
        this.provider = provider;
    }

    /**
     * Room calls this on every open of the database, not only when it is first created.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // starts InsertLogRecordsAction in a coroutine
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertLogRecordsAction(this));
    }
}
