package com.ixvolin.taskedin.presentation.chat.unread_messages;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UnreadMessagesDao_Impl implements UnreadMessagesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRoom> __insertionAdapterOfChatRoom;

  private final EntityInsertionAdapter<UnreadMessage> __insertionAdapterOfUnreadMessage;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRoomUnreadMessages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UnreadMessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoom = new EntityInsertionAdapter<ChatRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_rooms` (`roomId`,`roomType`,`roomSubType`,`roomName`,`roomPictureUrl`,`receiptUserId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoom value) {
        if (value.getRoomId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRoomId());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomType());
        }
        if (value.getRoomSubType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRoomSubType());
        }
        if (value.getRoomName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoomName());
        }
        if (value.getRoomPictureUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomPictureUrl());
        }
        if (value.getReceiptUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReceiptUserId());
        }
      }
    };
    this.__insertionAdapterOfUnreadMessage = new EntityInsertionAdapter<UnreadMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unread_messages` (`messageId`,`messageType`,`messageText`,`url`,`messageTimeStamp`,`roomId`,`senderId`,`senderName`,`senderAvatarUrl`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnreadMessage value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageType());
        }
        if (value.getMessageText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageText());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getMessageTimeStamp());
        if (value.getRoomId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomId());
        }
        if (value.getSenderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderId());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenderName());
        }
        if (value.getSenderAvatarUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSenderAvatarUrl());
        }
      }
    };
    this.__preparedStmtOfRemoveRoomUnreadMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unread_messages WHERE roomId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unread_messages";
        return _query;
      }
    };
  }

  @Override
  public Object insertRoom(final ChatRoom room, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatRoom.insert(room);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUnreadMessage(final UnreadMessage message,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUnreadMessage.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRoomWithUnreadMessage(final ChatRoom room, final UnreadMessage message,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UnreadMessagesDao.DefaultImpls.insertRoomWithUnreadMessage(UnreadMessagesDao_Impl.this, room, message, __cont), continuation);
  }

  @Override
  public Object removeRoomUnreadMessages(final String roomId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRoomUnreadMessages.acquire();
        int _argIndex = 1;
        if (roomId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, roomId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveRoomUnreadMessages.release(_stmt);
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
  public Object getRoomsWithUnreadMessages(
      final Continuation<? super List<RoomWithUnreadMessages>> continuation) {
    final String _sql = "SELECT * FROM chat_rooms";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RoomWithUnreadMessages>>() {
      @Override
      public List<RoomWithUnreadMessages> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
            final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
            final int _cursorIndexOfRoomSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomSubType");
            final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
            final int _cursorIndexOfRoomPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "roomPictureUrl");
            final int _cursorIndexOfReceiptUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiptUserId");
            final ArrayMap<String, ArrayList<UnreadMessage>> _collectionUnreadMessages = new ArrayMap<String, ArrayList<UnreadMessage>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfRoomId);
              ArrayList<UnreadMessage> _tmpUnreadMessagesCollection = _collectionUnreadMessages.get(_tmpKey);
              if (_tmpUnreadMessagesCollection == null) {
                _tmpUnreadMessagesCollection = new ArrayList<UnreadMessage>();
                _collectionUnreadMessages.put(_tmpKey, _tmpUnreadMessagesCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipunreadMessagesAscomIxvolinTaskedinPresentationChatUnreadMessagesUnreadMessage(_collectionUnreadMessages);
            final List<RoomWithUnreadMessages> _result = new ArrayList<RoomWithUnreadMessages>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RoomWithUnreadMessages _item;
              final ChatRoom _tmpRoom;
              if (! (_cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomType) && _cursor.isNull(_cursorIndexOfRoomSubType) && _cursor.isNull(_cursorIndexOfRoomName) && _cursor.isNull(_cursorIndexOfRoomPictureUrl) && _cursor.isNull(_cursorIndexOfReceiptUserId))) {
                final String _tmpRoomId;
                if (_cursor.isNull(_cursorIndexOfRoomId)) {
                  _tmpRoomId = null;
                } else {
                  _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
                }
                final String _tmpRoomType;
                if (_cursor.isNull(_cursorIndexOfRoomType)) {
                  _tmpRoomType = null;
                } else {
                  _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
                }
                final String _tmpRoomSubType;
                if (_cursor.isNull(_cursorIndexOfRoomSubType)) {
                  _tmpRoomSubType = null;
                } else {
                  _tmpRoomSubType = _cursor.getString(_cursorIndexOfRoomSubType);
                }
                final String _tmpRoomName;
                if (_cursor.isNull(_cursorIndexOfRoomName)) {
                  _tmpRoomName = null;
                } else {
                  _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
                }
                final String _tmpRoomPictureUrl;
                if (_cursor.isNull(_cursorIndexOfRoomPictureUrl)) {
                  _tmpRoomPictureUrl = null;
                } else {
                  _tmpRoomPictureUrl = _cursor.getString(_cursorIndexOfRoomPictureUrl);
                }
                final String _tmpReceiptUserId;
                if (_cursor.isNull(_cursorIndexOfReceiptUserId)) {
                  _tmpReceiptUserId = null;
                } else {
                  _tmpReceiptUserId = _cursor.getString(_cursorIndexOfReceiptUserId);
                }
                _tmpRoom = new ChatRoom(_tmpRoomId,_tmpRoomType,_tmpRoomSubType,_tmpRoomName,_tmpRoomPictureUrl,_tmpReceiptUserId);
              }  else  {
                _tmpRoom = null;
              }
              ArrayList<UnreadMessage> _tmpUnreadMessagesCollection_1 = null;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfRoomId);
              _tmpUnreadMessagesCollection_1 = _collectionUnreadMessages.get(_tmpKey_1);
              if (_tmpUnreadMessagesCollection_1 == null) {
                _tmpUnreadMessagesCollection_1 = new ArrayList<UnreadMessage>();
              }
              _item = new RoomWithUnreadMessages(_tmpRoom,_tmpUnreadMessagesCollection_1);
              _result.add(_item);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipunreadMessagesAscomIxvolinTaskedinPresentationChatUnreadMessagesUnreadMessage(
      final ArrayMap<String, ArrayList<UnreadMessage>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<UnreadMessage>> _tmpInnerMap = new ArrayMap<String, ArrayList<UnreadMessage>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipunreadMessagesAscomIxvolinTaskedinPresentationChatUnreadMessagesUnreadMessage(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<UnreadMessage>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipunreadMessagesAscomIxvolinTaskedinPresentationChatUnreadMessagesUnreadMessage(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `messageId`,`messageType`,`messageText`,`url`,`messageTimeStamp`,`roomId`,`senderId`,`senderName`,`senderAvatarUrl` FROM `unread_messages` WHERE `roomId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "roomId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfMessageId = 0;
      final int _cursorIndexOfMessageType = 1;
      final int _cursorIndexOfMessageText = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfMessageTimeStamp = 4;
      final int _cursorIndexOfRoomId = 5;
      final int _cursorIndexOfSenderId = 6;
      final int _cursorIndexOfSenderName = 7;
      final int _cursorIndexOfSenderAvatarUrl = 8;
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        ArrayList<UnreadMessage> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UnreadMessage _item_1;
          final String _tmpMessageId;
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          final String _tmpMessageType;
          if (_cursor.isNull(_cursorIndexOfMessageType)) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
          }
          final String _tmpMessageText;
          if (_cursor.isNull(_cursorIndexOfMessageText)) {
            _tmpMessageText = null;
          } else {
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final long _tmpMessageTimeStamp;
          _tmpMessageTimeStamp = _cursor.getLong(_cursorIndexOfMessageTimeStamp);
          final String _tmpRoomId;
          if (_cursor.isNull(_cursorIndexOfRoomId)) {
            _tmpRoomId = null;
          } else {
            _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
          }
          final String _tmpSenderId;
          if (_cursor.isNull(_cursorIndexOfSenderId)) {
            _tmpSenderId = null;
          } else {
            _tmpSenderId = _cursor.getString(_cursorIndexOfSenderId);
          }
          final String _tmpSenderName;
          if (_cursor.isNull(_cursorIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
          }
          final String _tmpSenderAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfSenderAvatarUrl)) {
            _tmpSenderAvatarUrl = null;
          } else {
            _tmpSenderAvatarUrl = _cursor.getString(_cursorIndexOfSenderAvatarUrl);
          }
          _item_1 = new UnreadMessage(_tmpMessageId,_tmpMessageType,_tmpMessageText,_tmpUrl,_tmpMessageTimeStamp,_tmpRoomId,_tmpSenderId,_tmpSenderName,_tmpSenderAvatarUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
