/*
 * Stores and reads configuration rows in the LocalConfigurations table through Room, with each
 * method taking a Continuation so Kotlin callers can suspend on it. Insert and delete run their
 * statement inside a database transaction. Count and get run read queries that carry a
 * cancellation signal. Each query statement is acquired per call and released once its cursor is
 * closed. get throws on an empty table, while count reports 0, so count can be used to check
 * first.
 */
package com.chat.firebaseimpl;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.chat.firebaseimpl.entites.LocalConfigurations;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine DAO over the LocalConfigurations table that ChatDatabase_Impl creates.
 */
public final class LocalConfigurationsDao_Impl implements LocalConfigurationsDao {
    /**
     * Database that every statement and query below runs against.
     */
    private final RoomDatabase __db;
    /**
     * INSERT OR ABORT makes inserting an id that is already present fail with a constraint error
     * instead of replacing the row.
     */
    private final EntityInsertionAdapter<LocalConfigurations> __insertionAdapterOfLocalConfigurations;
    /**
     * One compiled DELETE statement that is reused across calls; each call acquires it and must
     * release it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public LocalConfigurationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalConfigurations = new EntityInsertionAdapter<LocalConfigurations>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `LocalConfigurations` (`id`,`fireStoreRootPath`,`realtimeRootPath`,`baseUrl`,`disableChatCreate`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalConfigurations value) {
                // Bind positions 1 to 5 follow the column order in the INSERT text, so reordering
                // one without the other shifts values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getFireStoreRootPath());
                stmt.bindString(3, value.getRealtimeRootPath());
                if (value.getBaseUrl() == null) {
                    // A null baseUrl is stored as SQL NULL, and get maps it back to null.
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBaseUrl());
                }
                // The boolean is stored as an integer; for example, true is stored as 1 and false
                // as 0.
                stmt.bindLong(5, value.getDisableChatCreate() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM LocalConfigurations";
            }
        };
    }

    @Override
    public Object insert(final LocalConfigurations localConfigurations, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls
                // the transaction back and the exception reaches the caller.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLocalConfigurations.insert(localConfigurations);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is released in the finally block after endTransaction, so it is
                // returned for reuse even when the delete fails.
                SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                __db.beginTransaction();
                try {
                    // The DELETE has no WHERE clause, so it clears every row.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object count(Continuation<? super Long> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LocalConfigurations", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) yields one row even for an empty table; the 0 fallback covers a
                    // cursor with no rows.
                    return _cursor.moveToFirst() ? Long.valueOf(_cursor.getLong(0)) : Long.valueOf(0);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object get(Continuation<? super LocalConfigurations> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalConfigurations LIMIT 1", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<LocalConfigurations>() {
            @Override
            public LocalConfigurations call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up before moving the cursor, so a missing column
                    // throws even when the table is empty.
                    int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _fireStoreRootPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fireStoreRootPath");
                    int _realtimeRootPath = CursorUtil.getColumnIndexOrThrow(_cursor, "realtimeRootPath");
                    int _baseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
                    int _disableChatCreate = CursorUtil.getColumnIndexOrThrow(_cursor, "disableChatCreate");
                    if (!_cursor.moveToFirst()) {
                        // An empty table throws here instead of returning null.
                        throw new IllegalStateException("No stored chat configuration");
                    }
                    // disableChatCreate is true for any nonzero value; for example, a stored 1
                    // gives true and 0 gives false. With several rows, LIMIT 1 has no ORDER BY, so
                    // it does not fix which row is returned.
                    return new LocalConfigurations(_cursor.getLong(_id), _cursor.getString(_fireStoreRootPath),
                            _cursor.getString(_realtimeRootPath), _cursor.isNull(_baseUrl) ? null : _cursor.getString(_baseUrl),
                            _cursor.getInt(_disableChatCreate) != 0);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        // The queries need no type converters.
        return Collections.emptyList();
    }
}
