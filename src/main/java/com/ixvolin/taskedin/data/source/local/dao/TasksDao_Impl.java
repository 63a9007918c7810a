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
import com.ixvolin.taskedin.data.source.local.entites.LocalTask;
import java.lang.Boolean;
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
public final class TasksDao_Impl implements TasksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalTask> __insertionAdapterOfLocalTask;

  private final LocalDateTimeRoomAdapter __localDateTimeRoomAdapter = new LocalDateTimeRoomAdapter();

  private final EntityDeletionOrUpdateAdapter<LocalTask> __deletionAdapterOfLocalTask;

  private final EntityDeletionOrUpdateAdapter<LocalTask> __updateAdapterOfLocalTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateApprovingById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRateById;

  public TasksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTask = new EntityInsertionAdapter<LocalTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tasks` (`_id`,`groupId`,`task_state`,`ownerName`,`ownerProfilePictureUrl`,`isApproving`,`endDate`,`startDate`,`title`,`taskRepeatedPeriod`,`priority`,`priorityValue`,`assigneeProgress`,`rate`,`isValid`,`exceededEndDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getTaskState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskState());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerName());
        }
        if (value.getOwnerProfilePictureUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerProfilePictureUrl());
        }
        final Integer _tmp = value.isApproved() == null ? null : (value.isApproved() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1 = __localDateTimeRoomAdapter.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __localDateTimeRoomAdapter.dateToTimestamp(value.getStartDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getTaskRepeatedPeriod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTaskRepeatedPeriod());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriority());
        }
        if (value.getPriorityValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPriorityValue());
        }
        stmt.bindLong(13, value.getCompletePercent());
        stmt.bindDouble(14, value.getRate());
        final int _tmp_3 = value.isValid() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.getExceededEndDate() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
      }
    };
    this.__deletionAdapterOfLocalTask = new EntityDeletionOrUpdateAdapter<LocalTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tasks` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTask value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalTask = new EntityDeletionOrUpdateAdapter<LocalTask>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tasks` SET `_id` = ?,`groupId` = ?,`task_state` = ?,`ownerName` = ?,`ownerProfilePictureUrl` = ?,`isApproving` = ?,`endDate` = ?,`startDate` = ?,`title` = ?,`taskRepeatedPeriod` = ?,`priority` = ?,`priorityValue` = ?,`assigneeProgress` = ?,`rate` = ?,`isValid` = ?,`exceededEndDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        if (value.getTaskState() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskState());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerName());
        }
        if (value.getOwnerProfilePictureUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerProfilePictureUrl());
        }
        final Integer _tmp = value.isApproved() == null ? null : (value.isApproved() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final String _tmp_1 = __localDateTimeRoomAdapter.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = __localDateTimeRoomAdapter.dateToTimestamp(value.getStartDate());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getTaskRepeatedPeriod() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTaskRepeatedPeriod());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPriority());
        }
        if (value.getPriorityValue() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getPriorityValue());
        }
        stmt.bindLong(13, value.getCompletePercent());
        stmt.bindDouble(14, value.getRate());
        final int _tmp_3 = value.isValid() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4 = value.getExceededEndDate() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateApprovingById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks SET isApproving = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks SET task_state = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgressById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks SET assigneeProgress = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks SET rate = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertInboxTasks(final List<LocalTask> tasks,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLocalTask.insertAndReturnIdsList(tasks);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTask(final LocalTask task, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLocalTask.insertAndReturnId(task);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTask(final LocalTask task, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLocalTask.handle(task);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTask(final LocalTask task, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__updateAdapterOfLocalTask.handle(task);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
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
  public Object updateApprovingById(final boolean isApproved, final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApprovingById.acquire();
        int _argIndex = 1;
        final int _tmp = isApproved ? 1 : 0;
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
          __preparedStmtOfUpdateApprovingById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateStateById(final String state, final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateById.acquire();
        int _argIndex = 1;
        if (state == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, state);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStateById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateProgressById(final int progress, final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProgressById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateRateById(final double rate, final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRateById.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, rate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRateById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object searchAll(final String search,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE title LIKE '%' || ? ||'%' ORDER BY startDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getNewInboxTasksListener() {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'NEW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getNewInboxTasksCount(final Continuation<? super Long> continuation) {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'NEW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
  public Flow<Long> getNewInboxTasksCountListener() {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'NEW'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object searchNew(final String search,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE title LIKE '%' || ? ||'%' AND task_state = 'NEW' ORDER BY startDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getNewInboxTasksByLatestListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY datetime(startDate) DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getNewInboxTasksByRemainingDaysListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY datetime(endDate)-9 ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getNewInboxTasksByPriorityListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY priority ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getNewInboxTasksByPriority(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY priority ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getNewInboxTasksByRemainingDays(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY datetime(endDate)-9 ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getInProgressInboxTasksListener() {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getInProgressInboxTasksCount(final Continuation<? super Long> continuation) {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'IN_PROGRESS' OR task_state = 'AWAIT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
  public Flow<Long> getInProgressInboxTasksCountListener() {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'IN_PROGRESS' OR task_state = 'AWAIT'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object searchInProgress(final String search,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE title LIKE '%' || ? ||'%' AND (task_state = 'IN_PROGRESS' OR task_state = 'AWAIT')  ORDER BY startDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getInProgressInboxTasksByLatestListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(startDate) ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getInProgressInboxTasksByRemainingDaysListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(endDate)-9 DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getInProgressInboxTasksByPriorityListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY priority DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getInProgressInboxTasksByPriority(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY priority DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getInProgressInboxTasksByRemainingDays(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(endDate)-9 ASC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getCompletedInboxTasksListener() {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getCompletedInboxTasksCount(final Continuation<? super Long> continuation) {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
  public Flow<Long> getCompletedInboxTasksCountListener() {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object searchCompleted(final String search,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE title LIKE '%' || ? ||'%' AND task_state = 'COMPLETED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getCompletedInboxTasksByRateListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'COMPLETED'  ORDER BY rate DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getCompletedInboxTasksByRate(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'COMPLETED'  ORDER BY rate DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getCompletedInboxTasksByPriorityListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'COMPLETED' ORDER BY priority DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getCompletedInboxTasksByPriority(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'COMPLETED' ORDER BY priority DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getCompletedInboxTasksByLatestListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'COMPLETED' ORDER BY datetime(endDate) DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getEndedInboxTasksListener() {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'ENDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getEndedInboxTasksCount(final Continuation<? super Long> continuation) {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'ENDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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
  public Flow<Long> getEndedInboxTasksCountListener() {
    final String _sql = "SELECT count(*) FROM tasks WHERE task_state = 'ENDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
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

  @Override
  public Object searchEnded(final String search,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE title LIKE '%' || ? ||'%' AND task_state = 'ENDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getEndedInboxTasksByLatestListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY datetime(startDate) DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getEndedInboxTasksByRateListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY rate DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Flow<List<LocalTask>> getEndedInboxTasksByPriorityListener(final long offset,
      final long limit) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY priority DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks"}, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getEndedInboxTasksByPriority(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY priority DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getEndedInboxTasksByRate(final long offset, final long limit,
      final Continuation<? super List<LocalTask>> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY rate DESC LIMIT ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTask>>() {
      @Override
      public List<LocalTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final List<LocalTask> _result = new ArrayList<LocalTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTask _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _item = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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
  public Object getTask(final long id, final Continuation<? super LocalTask> continuation) {
    final String _sql = "SELECT * FROM tasks WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalTask>() {
      @Override
      public LocalTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfTaskState = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
          final int _cursorIndexOfOwnerProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerProfilePictureUrl");
          final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproving");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTaskRepeatedPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "taskRepeatedPeriod");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfCompletePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "assigneeProgress");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfExceededEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exceededEndDate");
          final LocalTask _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpTaskState;
            if (_cursor.isNull(_cursorIndexOfTaskState)) {
              _tmpTaskState = null;
            } else {
              _tmpTaskState = _cursor.getString(_cursorIndexOfTaskState);
            }
            final String _tmpOwnerName;
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
              _tmpOwnerName = null;
            } else {
              _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
            }
            final String _tmpOwnerProfilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfOwnerProfilePictureUrl)) {
              _tmpOwnerProfilePictureUrl = null;
            } else {
              _tmpOwnerProfilePictureUrl = _cursor.getString(_cursorIndexOfOwnerProfilePictureUrl);
            }
            final Boolean _tmpIsApproved;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApproved)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApproved);
            }
            _tmpIsApproved = _tmp == null ? null : _tmp != 0;
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
            final LocalDateTime _tmpStartDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_2);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTaskRepeatedPeriod;
            if (_cursor.isNull(_cursorIndexOfTaskRepeatedPeriod)) {
              _tmpTaskRepeatedPeriod = null;
            } else {
              _tmpTaskRepeatedPeriod = _cursor.getString(_cursorIndexOfTaskRepeatedPeriod);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final Integer _tmpPriorityValue;
            if (_cursor.isNull(_cursorIndexOfPriorityValue)) {
              _tmpPriorityValue = null;
            } else {
              _tmpPriorityValue = _cursor.getInt(_cursorIndexOfPriorityValue);
            }
            final int _tmpCompletePercent;
            _tmpCompletePercent = _cursor.getInt(_cursorIndexOfCompletePercent);
            final double _tmpRate;
            _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
            final boolean _tmpIsValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_3 != 0;
            final boolean _tmpExceededEndDate;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExceededEndDate);
            _tmpExceededEndDate = _tmp_4 != 0;
            _result = new LocalTask(_tmpId,_tmpGroupId,_tmpTaskState,_tmpOwnerName,_tmpOwnerProfilePictureUrl,_tmpIsApproved,_tmpEndDate,_tmpStartDate,_tmpTitle,_tmpTaskRepeatedPeriod,_tmpPriority,_tmpPriorityValue,_tmpCompletePercent,_tmpRate,_tmpIsValid,_tmpExceededEndDate);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
