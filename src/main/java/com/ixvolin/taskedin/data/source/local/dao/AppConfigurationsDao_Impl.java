package com.ixvolin.taskedin.data.source.local.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvolin.taskedin.LocalDateTimeRoomAdapter;
import com.ixvolin.taskedin.SyncStateRoomAdapter;
import com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations;
import com.ixvolin.taskedin.data.source.local.entites.SyncState;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigurationsDao_Impl implements AppConfigurationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalAppConfigurations> __insertionAdapterOfLocalAppConfigurations;

  private final LocalDateTimeRoomAdapter __localDateTimeRoomAdapter = new LocalDateTimeRoomAdapter();

  private final SyncStateRoomAdapter __syncStateRoomAdapter = new SyncStateRoomAdapter();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppConfigurationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalAppConfigurations = new EntityInsertionAdapter<LocalAppConfigurations>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `app_configurations` (`id`,`showForgetPasswordBtn`,`lastSyncDate`,`syncState`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalAppConfigurations value) {
        stmt.bindLong(1, value.getId());
        final int _tmp = value.getShowForgetPasswordBtn() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1 = __localDateTimeRoomAdapter.dateToTimestamp(value.getLastSyncDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __syncStateRoomAdapter.dateToTimestamp(value.getSyncState());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_configurations";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalAppConfigurations appConfigurations,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalAppConfigurations.insert(appConfigurations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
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
  public LocalAppConfigurations get() {
    final String _sql = "SELECT * FROM app_configurations WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShowForgetPasswordBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showForgetPasswordBtn");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
      final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
      final LocalAppConfigurations _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpShowForgetPasswordBtn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowForgetPasswordBtn);
        _tmpShowForgetPasswordBtn = _tmp != 0;
        final LocalDateTime _tmpLastSyncDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastSyncDate);
        }
        _tmpLastSyncDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
        final SyncState _tmpSyncState;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSyncState)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSyncState);
        }
        _tmpSyncState = __syncStateRoomAdapter.fromSyncStateValue(_tmp_2);
        _result = new LocalAppConfigurations(_tmpId,_tmpShowForgetPasswordBtn,_tmpLastSyncDate,_tmpSyncState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<LocalAppConfigurations> listener() {
    final String _sql = "SELECT * FROM app_configurations WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_configurations"}, new Callable<LocalAppConfigurations>() {
      @Override
      public LocalAppConfigurations call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowForgetPasswordBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showForgetPasswordBtn");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSyncDate");
          final int _cursorIndexOfSyncState = CursorUtil.getColumnIndexOrThrow(_cursor, "syncState");
          final LocalAppConfigurations _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpShowForgetPasswordBtn;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowForgetPasswordBtn);
            _tmpShowForgetPasswordBtn = _tmp != 0;
            final LocalDateTime _tmpLastSyncDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastSyncDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastSyncDate);
            }
            _tmpLastSyncDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final SyncState _tmpSyncState;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncState)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncState);
            }
            _tmpSyncState = __syncStateRoomAdapter.fromSyncStateValue(_tmp_2);
            _result = new LocalAppConfigurations(_tmpId,_tmpShowForgetPasswordBtn,_tmpLastSyncDate,_tmpSyncState);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
