package com.ixvolin.taskedin.data.source.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvolin.taskedin.LocalDateTimeRoomAdapter;
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskRequest;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskRequestDao_Impl implements TaskRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalTaskRequest> __insertionAdapterOfLocalTaskRequest;

  private final LocalDateTimeRoomAdapter __localDateTimeRoomAdapter = new LocalDateTimeRoomAdapter();

  private final EntityDeletionOrUpdateAdapter<LocalTaskRequest> __deletionAdapterOfLocalTaskRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsManagerTakeAction;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRequestState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateToBeInvalid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTaskRequest = new EntityInsertionAdapter<LocalTaskRequest>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `requests` (`requestId`,`taskTitle`,`senderName`,`senderId`,`senderImage`,`userId`,`userName`,`groupedBy`,`userImage`,`toBeInvalid`,`isManagerTakeAction`,`requestState`,`actionBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskRequest value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getTaskTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskTitle());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSenderName());
        }
        stmt.bindLong(4, value.getSenderId());
        if (value.getSenderImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderImage());
        }
        stmt.bindLong(6, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserName());
        }
        final String _tmp = __localDateTimeRoomAdapter.dateToTimestamp(value.getGroupedBy());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getUserImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserImage());
        }
        final int _tmp_1 = value.isValid() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2 = value.isManagerTakeAction() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.getRequestState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRequestState());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getActionType());
        }
      }
    };
    this.__deletionAdapterOfLocalTaskRequest = new EntityDeletionOrUpdateAdapter<LocalTaskRequest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `requests` WHERE `requestId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskRequest value) {
        stmt.bindLong(1, value.getTaskId());
      }
    };
    this.__preparedStmtOfUpdateIsManagerTakeAction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE requests SET isManagerTakeAction = ? where requestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRequestState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE requests SET requestState = ?, actionBy = ? where requestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateToBeInvalid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE requests SET toBeInvalid = ? WHERE requestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM requests WHERE requestId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM requests";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalTaskRequest taskRequest,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLocalTaskRequest.insertAndReturnId(taskRequest);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<LocalTaskRequest> taskRequests,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLocalTaskRequest.insertAndReturnIdsList(taskRequests);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocalTaskRequest taskRequest,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLocalTaskRequest.handle(taskRequest);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIsManagerTakeAction(final boolean isManagerTakeAction, final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsManagerTakeAction.acquire();
        int _argIndex = 1;
        final int _tmp = isManagerTakeAction ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsManagerTakeAction.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRequestState(final String requestState, final String actionType,
      final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRequestState.acquire();
        int _argIndex = 1;
        if (requestState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, requestState);
        }
        _argIndex = 2;
        if (actionType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, actionType);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRequestState.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateToBeInvalid(final long id, final boolean invalid,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateToBeInvalid.acquire();
        int _argIndex = 1;
        final int _tmp = invalid ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateToBeInvalid.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LocalTaskRequest>> getListener() {
    final String _sql = "SELECT * FROM requests ORDER BY requestId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"requests"}, new Callable<List<LocalTaskRequest>>() {
      @Override
      public List<LocalTaskRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGroupedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupedBy");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeInvalid");
          final int _cursorIndexOfIsManagerTakeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isManagerTakeAction");
          final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestState");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionBy");
          final List<LocalTaskRequest> _result = new ArrayList<LocalTaskRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskRequest _item;
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSenderImage;
            if (_cursor.isNull(_cursorIndexOfSenderImage)) {
              _tmpSenderImage = null;
            } else {
              _tmpSenderImage = _cursor.getString(_cursorIndexOfSenderImage);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final LocalDateTime _tmpGroupedBy;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupedBy)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupedBy);
            }
            _tmpGroupedBy = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final boolean _tmpIsValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_1 != 0;
            final boolean _tmpIsManagerTakeAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsManagerTakeAction);
            _tmpIsManagerTakeAction = _tmp_2 != 0;
            final String _tmpRequestState;
            if (_cursor.isNull(_cursorIndexOfRequestState)) {
              _tmpRequestState = null;
            } else {
              _tmpRequestState = _cursor.getString(_cursorIndexOfRequestState);
            }
            final String _tmpActionType;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmpActionType = null;
            } else {
              _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            }
            _item = new LocalTaskRequest(_tmpTaskId,_tmpTaskTitle,_tmpSenderName,_tmpSenderId,_tmpSenderImage,_tmpUserId,_tmpUserName,_tmpGroupedBy,_tmpUserImage,_tmpIsValid,_tmpIsManagerTakeAction,_tmpRequestState,_tmpActionType);
            _result.add(_item);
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

  @Override
  public Object getAll(final Continuation<? super List<LocalTaskRequest>> continuation) {
    final String _sql = "SELECT * FROM requests ORDER BY requestId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTaskRequest>>() {
      @Override
      public List<LocalTaskRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGroupedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupedBy");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeInvalid");
          final int _cursorIndexOfIsManagerTakeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isManagerTakeAction");
          final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestState");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionBy");
          final List<LocalTaskRequest> _result = new ArrayList<LocalTaskRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskRequest _item;
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSenderImage;
            if (_cursor.isNull(_cursorIndexOfSenderImage)) {
              _tmpSenderImage = null;
            } else {
              _tmpSenderImage = _cursor.getString(_cursorIndexOfSenderImage);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final LocalDateTime _tmpGroupedBy;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupedBy)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupedBy);
            }
            _tmpGroupedBy = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final boolean _tmpIsValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_1 != 0;
            final boolean _tmpIsManagerTakeAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsManagerTakeAction);
            _tmpIsManagerTakeAction = _tmp_2 != 0;
            final String _tmpRequestState;
            if (_cursor.isNull(_cursorIndexOfRequestState)) {
              _tmpRequestState = null;
            } else {
              _tmpRequestState = _cursor.getString(_cursorIndexOfRequestState);
            }
            final String _tmpActionType;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmpActionType = null;
            } else {
              _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            }
            _item = new LocalTaskRequest(_tmpTaskId,_tmpTaskTitle,_tmpSenderName,_tmpSenderId,_tmpSenderImage,_tmpUserId,_tmpUserName,_tmpGroupedBy,_tmpUserImage,_tmpIsValid,_tmpIsManagerTakeAction,_tmpRequestState,_tmpActionType);
            _result.add(_item);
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
  public Object getById(final long id, final Continuation<? super LocalTaskRequest> continuation) {
    final String _sql = "SELECT * FROM requests where requestId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalTaskRequest>() {
      @Override
      public LocalTaskRequest call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "requestId");
          final int _cursorIndexOfTaskTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "taskTitle");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderImage = CursorUtil.getColumnIndexOrThrow(_cursor, "senderImage");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfGroupedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "groupedBy");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "toBeInvalid");
          final int _cursorIndexOfIsManagerTakeAction = CursorUtil.getColumnIndexOrThrow(_cursor, "isManagerTakeAction");
          final int _cursorIndexOfRequestState = CursorUtil.getColumnIndexOrThrow(_cursor, "requestState");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionBy");
          final LocalTaskRequest _result;
          if(_cursor.moveToFirst()) {
            final long _tmpTaskId;
            _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
            final String _tmpTaskTitle;
            if (_cursor.isNull(_cursorIndexOfTaskTitle)) {
              _tmpTaskTitle = null;
            } else {
              _tmpTaskTitle = _cursor.getString(_cursorIndexOfTaskTitle);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final int _tmpSenderId;
            _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
            final String _tmpSenderImage;
            if (_cursor.isNull(_cursorIndexOfSenderImage)) {
              _tmpSenderImage = null;
            } else {
              _tmpSenderImage = _cursor.getString(_cursorIndexOfSenderImage);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final LocalDateTime _tmpGroupedBy;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGroupedBy)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGroupedBy);
            }
            _tmpGroupedBy = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final boolean _tmpIsValid;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_1 != 0;
            final boolean _tmpIsManagerTakeAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsManagerTakeAction);
            _tmpIsManagerTakeAction = _tmp_2 != 0;
            final String _tmpRequestState;
            if (_cursor.isNull(_cursorIndexOfRequestState)) {
              _tmpRequestState = null;
            } else {
              _tmpRequestState = _cursor.getString(_cursorIndexOfRequestState);
            }
            final String _tmpActionType;
            if (_cursor.isNull(_cursorIndexOfActionType)) {
              _tmpActionType = null;
            } else {
              _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            }
            _result = new LocalTaskRequest(_tmpTaskId,_tmpTaskTitle,_tmpSenderName,_tmpSenderId,_tmpSenderImage,_tmpUserId,_tmpUserName,_tmpGroupedBy,_tmpUserImage,_tmpIsValid,_tmpIsManagerTakeAction,_tmpRequestState,_tmpActionType);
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

  @Override
  public Flow<Long> getTaskRequestsCountListener(final boolean isManagerTakeAction) {
    final String _sql = "SELECT count(*) FROM requests where isManagerTakeAction = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isManagerTakeAction ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"requests"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(0);
            }
            _result = _tmp_1;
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
