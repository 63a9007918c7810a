/*
 * Stores, reads, counts and removes the last seen message of each chat room in the
 * LocalLastSeenMessage table, exposing each operation as a suspending call run through
 * CoroutinesRoom. The constructor prepares one insertion adapter and two reusable delete
 * statements tied to the given database. The writes acquire a statement, run it inside a
 * transaction and release it afterwards. The reads build a pooled query, run it with a
 * cancellation signal, and close the cursor and release the query whatever the outcome.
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

import com.chat.firebaseimpl.messages.LocalLastSeenMessage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LastSeenMessageDao_Impl implements LastSeenMessageDao {
    /**
     * Every statement and transaction below goes through this database, so it must be one whose
     * schema holds LocalLastSeenMessage.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalLastSeenMessage> __insertionAdapterOfLocalLastSeenMessage;
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LastSeenMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalLastSeenMessage = new EntityInsertionAdapter<LocalLastSeenMessage>(__db) {
            @Override
            public String createQuery() {
                // roomId is the primary key, so inserting for a room that already has a row
                // replaces that row. For example, inserting (r1, m2, 200) after (r1, m1, 100)
                // leaves only the second row, one last seen message per room.
                return "INSERT OR REPLACE INTO `LocalLastSeenMessage` (`roomId`,`messageId`,`timeStamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalLastSeenMessage value) {
                // Placeholders are numbered from 1 in VALUES order. A null id is bound as SQL NULL
                // rather than throwing here.
                if (value.getRoomId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRoomId());
                }
                if (value.getMessageId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMessageId());
                }
                stmt.bindLong(3, value.getTimeStamp());
            }
        };
        // Shared statements are compiled once and reused: acquire hands out the cached statement
        // and release returns it, so each acquire must be paired with a release.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM LocalLastSeenMessage WHERE roomId = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM LocalLastSeenMessage";
            }
        };
    }

    @Override
    public Object insert(final LocalLastSeenMessage localLastSeenMessage, Continuation<? super Unit> continuation) {
        // Passing true runs the callable as a write in a transaction context. The body also opens
        // its own transaction, so the insert commits only when setTransactionSuccessful is
        // reached, and endTransaction in finally rolls back on an exception.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LastSeenMessageDao_Impl.this.__db.beginTransaction();
                try {
                    LastSeenMessageDao_Impl.this.__insertionAdapterOfLocalLastSeenMessage.insert(localLastSeenMessage);
                    LastSeenMessageDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LastSeenMessageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final String roomId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = LastSeenMessageDao_Impl.this.__preparedStmtOfDelete.acquire();
                // Binding NULL makes the WHERE compare roomId = NULL, which SQL never treats as
                // true, so a null room deletes nothing.
                String rid = roomId;
                if (rid == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, rid);
                }
                LastSeenMessageDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    LastSeenMessageDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LastSeenMessageDao_Impl.this.__db.endTransaction();
                    // The statement is released after the transaction ends, on success or failure,
                    // so the next delete can reuse it.
                    LastSeenMessageDao_Impl.this.__preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Clears every row with one statement, using the same acquire, transaction and
                // release order as delete.
                SupportSQLiteStatement _stmt = LastSeenMessageDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                LastSeenMessageDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    LastSeenMessageDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LastSeenMessageDao_Impl.this.__db.endTransaction();
                    LastSeenMessageDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object count(Continuation<? super Long> continuation) {
        // The query takes no arguments, hence the 0. It is acquired outside the callable and
        // released in the callable's finally block, after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM LocalLastSeenMessage", 0);
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Long _result;
                Cursor _cursor = DBUtil.query(LastSeenMessageDao_Impl.this.__db, _statement, false, null);
                try {
                    // COUNT(*) yields exactly one row, so the value is read from column 0. An
                    // empty table gives 0, not null.
                    if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
                        _result = null;
                    } else {
                        _result = Long.valueOf(_cursor.getLong(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object get(String roomId, Continuation<? super LocalLastSeenMessage> continuation) {
        // The roomId is bound before the callable runs, so the pooled query already holds its
        // argument when it executes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocalLastSeenMessage WHERE roomId = ? LIMIT 1", 1);
        if (roomId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, roomId);
        }
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<LocalLastSeenMessage>() {
            @Override
            public LocalLastSeenMessage call() throws Exception {
                LocalLastSeenMessage _result;
                Cursor _cursor = DBUtil.query(LastSeenMessageDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name rather than assumed, and a missing
                    // column throws before any row is read.
                    int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
                    int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    // Only the first row is read. With LIMIT 1 and roomId as the key there is at
                    // most one row, and no match returns null.
                    if (_cursor.moveToFirst()) {
                        _result = new LocalLastSeenMessage(_cursor.getString(_cursorIndexOfRoomId), _cursor.getString(_cursorIndexOfMessageId), _cursor.getLong(_cursorIndexOfTimeStamp));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * The entity uses no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
