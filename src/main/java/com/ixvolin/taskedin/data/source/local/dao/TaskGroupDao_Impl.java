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
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskGroup;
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
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskGroupDao_Impl implements TaskGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalTaskGroup> __insertionAdapterOfLocalTaskGroup;

  private final LocalDateTimeRoomAdapter __localDateTimeRoomAdapter = new LocalDateTimeRoomAdapter();

  private final EntityDeletionOrUpdateAdapter<LocalTaskGroup> __updateAdapterOfLocalTaskGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAssigneesCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTaskGroup = new EntityInsertionAdapter<LocalTaskGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tasks_groups` (`id`,`task_state`,`title`,`start_date`,`end_date`,`priority`,`priorityValue`,`assignees_count`,`repetition`,`isValidTask`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp = __localDateTimeRoomAdapter.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __localDateTimeRoomAdapter.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getPriority() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriority());
        }
        if (value.getPriorityValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPriorityValue());
        }
        if (value.getRefCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRefCount());
        }
        if (value.getRepetition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRepetition());
        }
        final int _tmp_2 = value.isValidTask() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
      }
    };
    this.__updateAdapterOfLocalTaskGroup = new EntityDeletionOrUpdateAdapter<LocalTaskGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tasks_groups` SET `id` = ?,`task_state` = ?,`title` = ?,`start_date` = ?,`end_date` = ?,`priority` = ?,`priorityValue` = ?,`assignees_count` = ?,`repetition` = ?,`isValidTask` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp = __localDateTimeRoomAdapter.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __localDateTimeRoomAdapter.dateToTimestamp(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getPriority() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriority());
        }
        if (value.getPriorityValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPriorityValue());
        }
        if (value.getRefCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getRefCount());
        }
        if (value.getRepetition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRepetition());
        }
        final int _tmp_2 = value.isValidTask() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfUpdateAssigneesCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks_groups SET assignees_count = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tasks_groups SET task_state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_groups WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_groups";
        return _query;
      }
    };
  }

  @Override
  public Object addTask(final LocalTaskGroup sentTask,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalTaskGroup.insert(sentTask);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addAll(final List<LocalTaskGroup> items,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalTaskGroup.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateTask(final LocalTaskGroup task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalTaskGroup.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateAssigneesCount(final long id, final int count,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssigneesCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAssigneesCount.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTaskType(final String state, final long id,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskType.acquire();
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
          __preparedStmtOfUpdateTaskType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTask(final long taskId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, taskId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTask.release(_stmt);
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
  public Flow<Long> getInProgressTasksCountListener() {
    final String _sql = "SELECT COUNT(*) FROM tasks_groups WHERE task_state = 'IN_PROGRESS'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<Long>() {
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
  public Flow<List<LocalTaskGroup>> getInProgressSortedByLatestTasksListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(start_date) ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<List<LocalTaskGroup>> getInProgressSortedByPriorityListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY priority ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<List<LocalTaskGroup>> getInProgressSortedByTitleListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY title COLLATE NOCASE ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<List<LocalTaskGroup>> getInProgressSortedByRemainingDaysListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(end_date) ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<Long> getEndedTasksCountListener() {
    final String _sql = "SELECT COUNT(*) FROM tasks_groups WHERE task_state = 'ENDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<Long>() {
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
  public Flow<List<LocalTaskGroup>> getEndedListener() {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'ENDED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<List<LocalTaskGroup>> getEndedSortedByLatestTasksListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'ENDED' ORDER BY datetime(start_date) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<List<LocalTaskGroup>> getEndedSortedByTitleListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'ENDED' ORDER BY title COLLATE NOCASE ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Flow<List<LocalTaskGroup>> getEndedSortedByEndDateListener(final int limit) {
    final String _sql = "SELECT * FROM tasks_groups WHERE task_state = 'ENDED' ORDER BY datetime(end_date) DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tasks_groups"}, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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
  public Object searchAll(final String search,
      final Continuation<? super List<LocalTaskGroup>> continuation) {
    final String _sql = "SELECT * FROM tasks_groups WHERE title LIKE '%' || ? ||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalTaskGroup>>() {
      @Override
      public List<LocalTaskGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_state");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfPriorityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "priorityValue");
          final int _cursorIndexOfRefCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignees_count");
          final int _cursorIndexOfRepetition = CursorUtil.getColumnIndexOrThrow(_cursor, "repetition");
          final int _cursorIndexOfIsValidTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidTask");
          final List<LocalTaskGroup> _result = new ArrayList<LocalTaskGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalTaskGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalDateTime _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp);
            final LocalDateTime _tmpEndDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __localDateTimeRoomAdapter.fromTimestamp(_tmp_1);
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
            final Integer _tmpRefCount;
            if (_cursor.isNull(_cursorIndexOfRefCount)) {
              _tmpRefCount = null;
            } else {
              _tmpRefCount = _cursor.getInt(_cursorIndexOfRefCount);
            }
            final String _tmpRepetition;
            if (_cursor.isNull(_cursorIndexOfRepetition)) {
              _tmpRepetition = null;
            } else {
              _tmpRepetition = _cursor.getString(_cursorIndexOfRepetition);
            }
            final boolean _tmpIsValidTask;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValidTask);
            _tmpIsValidTask = _tmp_2 != 0;
            _item = new LocalTaskGroup(_tmpId,_tmpType,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpPriority,_tmpPriorityValue,_tmpRefCount,_tmpRepetition,_tmpIsValidTask);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
