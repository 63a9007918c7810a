package com.ixvolin.taskedin.data.source.local.dao;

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
import com.ixvolin.taskedin.data.source.local.entites.LocalUser;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalUser> __insertionAdapterOfLocalUser;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsInitialized;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserName;

  private final SharedSQLiteStatement __preparedStmtOfMarkLoggedOut;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCompanyLogo;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUser = new EntityInsertionAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `users` (`user_id`,`accountType`,`companyId`,`companyName`,`chatId`,`accessToken`,`serverUrl`,`full_name`,`user_avatar`,`is_initialized`,`company_logo`,`managerCode`,`jopTitle`,`departmentId`,`departmentName`,`disableNewChat`,`loggedOut`,`role`,`notifications_count`,`isLeader`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUser value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAccountType());
        if (value.getCompanyId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompanyName());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChatId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccessToken());
        }
        if (value.getServerUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getServerUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProfilePicture());
        }
        final int _tmp = value.isInitialized() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getCompanyLogo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCompanyLogo());
        }
        if (value.getManagerCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getManagerCode());
        }
        if (value.getJopTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getJopTitle());
        }
        if (value.getDepartmentId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDepartmentId());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDepartmentName());
        }
        final int _tmp_1 = value.getDisableNewChat() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2 = value.getLoggedOut() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.getRole() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRole());
        }
        stmt.bindLong(19, value.getNotificationsCount());
        final int _tmp_3 = value.isLeader() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        stmt.bindLong(21, value.getRowId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsInitialized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET is_initialized = ? WHERE id=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotificationCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET notifications_count = ? WHERE id=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET user_avatar = ? WHERE id=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET full_name = ? WHERE id=0";
        return _query;
      }
    };
    this.__preparedStmtOfMarkLoggedOut = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET id = 4";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCompanyLogo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE users SET company_logo = ? WHERE id=0";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalUser user, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLocalUser.insertAndReturnId(user);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIsInitialized(final boolean isInitialized,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsInitialized.acquire();
        int _argIndex = 1;
        final int _tmp = isInitialized ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsInitialized.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNotificationCount(final int count,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateNotificationCount.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUserAvatar(final String avatar,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserAvatar.acquire();
        int _argIndex = 1;
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserAvatar.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateUserName(final String name, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserName.acquire();
        int _argIndex = 1;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUserName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object markLoggedOut(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkLoggedOut.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkLoggedOut.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCompanyLogo(final String logo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompanyLogo.acquire();
        int _argIndex = 1;
        if (logo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, logo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCompanyLogo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object get(final Continuation<? super LocalUser> continuation) {
    final String _sql = "SELECT * FROM users WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalUser>() {
      @Override
      public LocalUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
          final int _cursorIndexOfIsInitialized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_initialized");
          final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "company_logo");
          final int _cursorIndexOfManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "managerCode");
          final int _cursorIndexOfJopTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jopTitle");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
          final int _cursorIndexOfDisableNewChat = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNewChat");
          final int _cursorIndexOfLoggedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedOut");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_count");
          final int _cursorIndexOfIsLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeader");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LocalUser _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final boolean _tmpIsInitialized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInitialized);
            _tmpIsInitialized = _tmp != 0;
            final String _tmpCompanyLogo;
            if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
              _tmpCompanyLogo = null;
            } else {
              _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
            }
            final String _tmpManagerCode;
            if (_cursor.isNull(_cursorIndexOfManagerCode)) {
              _tmpManagerCode = null;
            } else {
              _tmpManagerCode = _cursor.getString(_cursorIndexOfManagerCode);
            }
            final String _tmpJopTitle;
            if (_cursor.isNull(_cursorIndexOfJopTitle)) {
              _tmpJopTitle = null;
            } else {
              _tmpJopTitle = _cursor.getString(_cursorIndexOfJopTitle);
            }
            final Long _tmpDepartmentId;
            if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
              _tmpDepartmentId = null;
            } else {
              _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
            }
            final String _tmpDepartmentName;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName = null;
            } else {
              _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            final boolean _tmpDisableNewChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableNewChat);
            _tmpDisableNewChat = _tmp_1 != 0;
            final boolean _tmpLoggedOut;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedOut);
            _tmpLoggedOut = _tmp_2 != 0;
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            final int _tmpNotificationsCount;
            _tmpNotificationsCount = _cursor.getInt(_cursorIndexOfNotificationsCount);
            final boolean _tmpIsLeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeader);
            _tmpIsLeader = _tmp_3 != 0;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _result = new LocalUser(_tmpId,_tmpAccountType,_tmpCompanyId,_tmpCompanyName,_tmpChatId,_tmpAccessToken,_tmpServerUrl,_tmpName,_tmpProfilePicture,_tmpIsInitialized,_tmpCompanyLogo,_tmpManagerCode,_tmpJopTitle,_tmpDepartmentId,_tmpDepartmentName,_tmpDisableNewChat,_tmpLoggedOut,_tmpRole,_tmpNotificationsCount,_tmpIsLeader,_tmpRowId);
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
  public Flow<LocalUser> listener() {
    final String _sql = "SELECT * FROM users WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<LocalUser>() {
      @Override
      public LocalUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
          final int _cursorIndexOfServerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serverUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
          final int _cursorIndexOfIsInitialized = CursorUtil.getColumnIndexOrThrow(_cursor, "is_initialized");
          final int _cursorIndexOfCompanyLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "company_logo");
          final int _cursorIndexOfManagerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "managerCode");
          final int _cursorIndexOfJopTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jopTitle");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
          final int _cursorIndexOfDisableNewChat = CursorUtil.getColumnIndexOrThrow(_cursor, "disableNewChat");
          final int _cursorIndexOfLoggedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedOut");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfNotificationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications_count");
          final int _cursorIndexOfIsLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeader");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LocalUser _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpAccountType;
            _tmpAccountType = _cursor.getInt(_cursorIndexOfAccountType);
            final Long _tmpCompanyId;
            if (_cursor.isNull(_cursorIndexOfCompanyId)) {
              _tmpCompanyId = null;
            } else {
              _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpServerUrl;
            if (_cursor.isNull(_cursorIndexOfServerUrl)) {
              _tmpServerUrl = null;
            } else {
              _tmpServerUrl = _cursor.getString(_cursorIndexOfServerUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final boolean _tmpIsInitialized;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInitialized);
            _tmpIsInitialized = _tmp != 0;
            final String _tmpCompanyLogo;
            if (_cursor.isNull(_cursorIndexOfCompanyLogo)) {
              _tmpCompanyLogo = null;
            } else {
              _tmpCompanyLogo = _cursor.getString(_cursorIndexOfCompanyLogo);
            }
            final String _tmpManagerCode;
            if (_cursor.isNull(_cursorIndexOfManagerCode)) {
              _tmpManagerCode = null;
            } else {
              _tmpManagerCode = _cursor.getString(_cursorIndexOfManagerCode);
            }
            final String _tmpJopTitle;
            if (_cursor.isNull(_cursorIndexOfJopTitle)) {
              _tmpJopTitle = null;
            } else {
              _tmpJopTitle = _cursor.getString(_cursorIndexOfJopTitle);
            }
            final Long _tmpDepartmentId;
            if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
              _tmpDepartmentId = null;
            } else {
              _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
            }
            final String _tmpDepartmentName;
            if (_cursor.isNull(_cursorIndexOfDepartmentName)) {
              _tmpDepartmentName = null;
            } else {
              _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            }
            final boolean _tmpDisableNewChat;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDisableNewChat);
            _tmpDisableNewChat = _tmp_1 != 0;
            final boolean _tmpLoggedOut;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoggedOut);
            _tmpLoggedOut = _tmp_2 != 0;
            final Integer _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getInt(_cursorIndexOfRole);
            }
            final int _tmpNotificationsCount;
            _tmpNotificationsCount = _cursor.getInt(_cursorIndexOfNotificationsCount);
            final boolean _tmpIsLeader;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeader);
            _tmpIsLeader = _tmp_3 != 0;
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _result = new LocalUser(_tmpId,_tmpAccountType,_tmpCompanyId,_tmpCompanyName,_tmpChatId,_tmpAccessToken,_tmpServerUrl,_tmpName,_tmpProfilePicture,_tmpIsInitialized,_tmpCompanyLogo,_tmpManagerCode,_tmpJopTitle,_tmpDepartmentId,_tmpDepartmentName,_tmpDisableNewChat,_tmpLoggedOut,_tmpRole,_tmpNotificationsCount,_tmpIsLeader,_tmpRowId);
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
