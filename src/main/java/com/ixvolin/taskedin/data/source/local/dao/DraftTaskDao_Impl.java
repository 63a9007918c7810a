package com.ixvolin.taskedin.data.source.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixvolin.taskedin.data.source.local.entites.DraftTask;
import com.ixvolin.taskedin.data.source.local.entites.DraftTaskAssignee;
import com.ixvolin.taskedin.data.source.local.entites.DraftTaskWithToDosAndAssignees;
import com.ixvolin.taskedin.data.source.local.entites.LocalToDo;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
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
public final class DraftTaskDao_Impl implements DraftTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DraftTask> __insertionAdapterOfDraftTask;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DraftTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraftTask = new EntityInsertionAdapter<DraftTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `draft_tasks` (`id`,`title`,`description`,`priority`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DraftTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM draft_tasks WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM draft_tasks";
        return _query;
      }
    };
  }

  @Override
  public Object add(final DraftTask draftTask, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDraftTask.insertAndReturnId(draftTask);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final long id,
      final Continuation<? super DraftTaskWithToDosAndAssignees> continuation) {
    final String _sql = "SELECT * FROM draft_tasks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<DraftTaskWithToDosAndAssignees>() {
      @Override
      public DraftTaskWithToDosAndAssignees call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final LongSparseArray<ArrayList<LocalToDo>> _collectionToDos = new LongSparseArray<ArrayList<LocalToDo>>();
            final LongSparseArray<ArrayList<DraftTaskAssignee>> _collectionAssignees = new LongSparseArray<ArrayList<DraftTaskAssignee>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<LocalToDo> _tmpToDosCollection = _collectionToDos.get(_tmpKey);
              if (_tmpToDosCollection == null) {
                _tmpToDosCollection = new ArrayList<LocalToDo>();
                _collectionToDos.put(_tmpKey, _tmpToDosCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DraftTaskAssignee> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<DraftTaskAssignee>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptoDosAscomIxvolinTaskedinDataSourceLocalEntitesLocalToDo(_collectionToDos);
            __fetchRelationshipdraftTaskAssigneeAscomIxvolinTaskedinDataSourceLocalEntitesDraftTaskAssignee(_collectionAssignees);
            final DraftTaskWithToDosAndAssignees _result;
            if(_cursor.moveToFirst()) {
              final DraftTask _tmpTask;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPriority))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                  _tmpPriority = null;
                } else {
                  _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                }
                _tmpTask = new DraftTask(_tmpId,_tmpTitle,_tmpDescription,_tmpPriority);
              }  else  {
                _tmpTask = null;
              }
              ArrayList<LocalToDo> _tmpToDosCollection_1 = null;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpToDosCollection_1 = _collectionToDos.get(_tmpKey_2);
              if (_tmpToDosCollection_1 == null) {
                _tmpToDosCollection_1 = new ArrayList<LocalToDo>();
              }
              ArrayList<DraftTaskAssignee> _tmpAssigneesCollection_1 = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpAssigneesCollection_1 = _collectionAssignees.get(_tmpKey_3);
              if (_tmpAssigneesCollection_1 == null) {
                _tmpAssigneesCollection_1 = new ArrayList<DraftTaskAssignee>();
              }
              _result = new DraftTaskWithToDosAndAssignees(_tmpTask,_tmpToDosCollection_1,_tmpAssigneesCollection_1);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final int id, final Continuation<? super DraftTask> continuation) {
    final String _sql = "SELECT * FROM draft_tasks WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DraftTask>() {
      @Override
      public DraftTask call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final DraftTask _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            _result = new DraftTask(_tmpId,_tmpTitle,_tmpDescription,_tmpPriority);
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
  public Flow<List<DraftTask>> getAll() {
    final String _sql = "SELECT * FROM draft_tasks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tasks"}, new Callable<List<DraftTask>>() {
      @Override
      public List<DraftTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final List<DraftTask> _result = new ArrayList<DraftTask>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DraftTask _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            _item = new DraftTask(_tmpId,_tmpTitle,_tmpDescription,_tmpPriority);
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
  public Flow<List<DraftTaskWithToDosAndAssignees>> getAllDraftWithToDos() {
    final String _sql = "SELECT * FROM draft_tasks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"to_dos","draft_task_assignee","draft_tasks"}, new Callable<List<DraftTaskWithToDosAndAssignees>>() {
      @Override
      public List<DraftTaskWithToDosAndAssignees> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final LongSparseArray<ArrayList<LocalToDo>> _collectionToDos = new LongSparseArray<ArrayList<LocalToDo>>();
            final LongSparseArray<ArrayList<DraftTaskAssignee>> _collectionAssignees = new LongSparseArray<ArrayList<DraftTaskAssignee>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<LocalToDo> _tmpToDosCollection = _collectionToDos.get(_tmpKey);
              if (_tmpToDosCollection == null) {
                _tmpToDosCollection = new ArrayList<LocalToDo>();
                _collectionToDos.put(_tmpKey, _tmpToDosCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DraftTaskAssignee> _tmpAssigneesCollection = _collectionAssignees.get(_tmpKey_1);
              if (_tmpAssigneesCollection == null) {
                _tmpAssigneesCollection = new ArrayList<DraftTaskAssignee>();
                _collectionAssignees.put(_tmpKey_1, _tmpAssigneesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptoDosAscomIxvolinTaskedinDataSourceLocalEntitesLocalToDo(_collectionToDos);
            __fetchRelationshipdraftTaskAssigneeAscomIxvolinTaskedinDataSourceLocalEntitesDraftTaskAssignee(_collectionAssignees);
            final List<DraftTaskWithToDosAndAssignees> _result = new ArrayList<DraftTaskWithToDosAndAssignees>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DraftTaskWithToDosAndAssignees _item;
              final DraftTask _tmpTask;
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPriority))) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpPriority;
                if (_cursor.isNull(_cursorIndexOfPriority)) {
                  _tmpPriority = null;
                } else {
                  _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
                }
                _tmpTask = new DraftTask(_tmpId,_tmpTitle,_tmpDescription,_tmpPriority);
              }  else  {
                _tmpTask = null;
              }
              ArrayList<LocalToDo> _tmpToDosCollection_1 = null;
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpToDosCollection_1 = _collectionToDos.get(_tmpKey_2);
              if (_tmpToDosCollection_1 == null) {
                _tmpToDosCollection_1 = new ArrayList<LocalToDo>();
              }
              ArrayList<DraftTaskAssignee> _tmpAssigneesCollection_1 = null;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpAssigneesCollection_1 = _collectionAssignees.get(_tmpKey_3);
              if (_tmpAssigneesCollection_1 == null) {
                _tmpAssigneesCollection_1 = new ArrayList<DraftTaskAssignee>();
              }
              _item = new DraftTaskWithToDosAndAssignees(_tmpTask,_tmpToDosCollection_1,_tmpAssigneesCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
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

  private void __fetchRelationshiptoDosAscomIxvolinTaskedinDataSourceLocalEntitesLocalToDo(
      final LongSparseArray<ArrayList<LocalToDo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<LocalToDo>> _tmpInnerMap = new LongSparseArray<ArrayList<LocalToDo>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptoDosAscomIxvolinTaskedinDataSourceLocalEntitesLocalToDo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<LocalToDo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptoDosAscomIxvolinTaskedinDataSourceLocalEntitesLocalToDo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`task_id`,`toDoText` FROM `to_dos` WHERE `task_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "task_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfToDoId = 0;
      final int _cursorIndexOfTaskId = 1;
      final int _cursorIndexOfToDoText = 2;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<LocalToDo> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final LocalToDo _item_1;
          final long _tmpToDoId;
          _tmpToDoId = _cursor.getLong(_cursorIndexOfToDoId);
          final long _tmpTaskId;
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
          final String _tmpToDoText;
          if (_cursor.isNull(_cursorIndexOfToDoText)) {
            _tmpToDoText = null;
          } else {
            _tmpToDoText = _cursor.getString(_cursorIndexOfToDoText);
          }
          _item_1 = new LocalToDo(_tmpToDoId,_tmpTaskId,_tmpToDoText);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipdraftTaskAssigneeAscomIxvolinTaskedinDataSourceLocalEntitesDraftTaskAssignee(
      final LongSparseArray<ArrayList<DraftTaskAssignee>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<DraftTaskAssignee>> _tmpInnerMap = new LongSparseArray<ArrayList<DraftTaskAssignee>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdraftTaskAssigneeAscomIxvolinTaskedinDataSourceLocalEntitesDraftTaskAssignee(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DraftTaskAssignee>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipdraftTaskAssigneeAscomIxvolinTaskedinDataSourceLocalEntitesDraftTaskAssignee(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `name`,`avatar`,`id`,`draft_task_id` FROM `draft_task_assignee` WHERE `draft_task_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_task_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfAvatar = 1;
      final int _cursorIndexOfId = 2;
      final int _cursorIndexOfTaskId = 3;
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        ArrayList<DraftTaskAssignee> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DraftTaskAssignee _item_1;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          _item_1 = new DraftTaskAssignee(_tmpName,_tmpAvatar);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpTaskId;
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
          _item_1.setTaskId(_tmpTaskId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
