/*
 * Adapts a stored target into an SQLiteDatabase.CursorFactory. newCursor switches on the kind
 * field: kind 0 passes the target as a SupportSQLiteQuery to FrameworkSQLiteDatabase.e, and any
 * other kind passes it as a SqliteQueryProvider to FrameworkSQLiteDatabase.f.
 */
package androidx.sqlite.db.framework;

import sqlquery.SqliteQueryProvider;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 implements SQLiteDatabase.CursorFactory {
    /** Selects how {@link #b} is turned into a cursor. */
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return FrameworkSQLiteDatabase.e((SupportSQLiteQuery) target, database, driver, editTable, query);
            default:
                // Every kind except 0 lands here, so a target whose type does not match its kind
                // fails with ClassCastException.
                return FrameworkSQLiteDatabase.f((SqliteQueryProvider) target, database, driver, editTable, query);
        }
    }
}
