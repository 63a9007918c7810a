package com.ixvolin.taskedin.di;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.ixvolin.taskedin.data.source.local.dao.AppConfigurationsDao;
import com.ixvolin.taskedin.data.source.local.dao.AppConfigurationsDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskAssigneeDao;
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskAssigneeDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskDao;
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.TaskGroupDao;
import com.ixvolin.taskedin.data.source.local.dao.TaskGroupDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.TaskRequestDao;
import com.ixvolin.taskedin.data.source.local.dao.TaskRequestDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.TasksDao;
import com.ixvolin.taskedin.data.source.local.dao.TasksDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.TodosDao;
import com.ixvolin.taskedin.data.source.local.dao.TodosDao_Impl;
import com.ixvolin.taskedin.data.source.local.dao.UserDao;
import com.ixvolin.taskedin.data.source.local.dao.UserDao_Impl;
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao;
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao_Impl;
import com.ixvolin.taskedin.presentation.screens.countries.CountriesDao;
import com.ixvolin.taskedin.presentation.screens.countries.CountriesDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  private volatile UserDao _userDao;

  private volatile AppConfigurationsDao _appConfigurationsDao;

  private volatile TasksDao _tasksDao;

  private volatile DraftTaskDao _draftTaskDao;

  private volatile DraftTaskAssigneeDao _draftTaskAssigneeDao;

  private volatile TaskRequestDao _taskRequestDao;

  private volatile TaskGroupDao _taskGroupDao;

  private volatile CountriesDao _countriesDao;

  private volatile TodosDao _todosDao;

  private volatile UnreadMessagesDao _unreadMessagesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `accountType` INTEGER NOT NULL, `companyId` INTEGER, `companyName` TEXT, `chatId` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `full_name` TEXT NOT NULL, `user_avatar` TEXT, `is_initialized` INTEGER NOT NULL, `company_logo` TEXT, `managerCode` TEXT, `jopTitle` TEXT, `departmentId` INTEGER, `departmentName` TEXT, `disableNewChat` INTEGER NOT NULL, `loggedOut` INTEGER NOT NULL, `role` INTEGER, `notifications_count` INTEGER NOT NULL, `isLeader` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_configurations` (`id` INTEGER NOT NULL, `showForgetPasswordBtn` INTEGER NOT NULL, `lastSyncDate` TEXT NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`_id` INTEGER NOT NULL, `groupId` TEXT NOT NULL, `task_state` TEXT, `ownerName` TEXT, `ownerProfilePictureUrl` TEXT, `isApproving` INTEGER, `endDate` TEXT, `startDate` TEXT, `title` TEXT, `taskRepeatedPeriod` TEXT, `priority` TEXT, `priorityValue` INTEGER, `assigneeProgress` INTEGER NOT NULL, `rate` REAL NOT NULL, `isValid` INTEGER NOT NULL, `exceededEndDate` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `priority` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_task_assignee` (`name` TEXT NOT NULL, `avatar` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft_task_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `requests` (`requestId` INTEGER NOT NULL, `taskTitle` TEXT NOT NULL, `senderName` TEXT NOT NULL, `senderId` INTEGER NOT NULL, `senderImage` TEXT, `userId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `groupedBy` TEXT NOT NULL, `userImage` TEXT, `toBeInvalid` INTEGER NOT NULL, `isManagerTakeAction` INTEGER NOT NULL, `requestState` TEXT NOT NULL, `actionBy` TEXT NOT NULL, PRIMARY KEY(`requestId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_state` TEXT, `title` TEXT, `start_date` TEXT, `end_date` TEXT, `priority` TEXT, `priorityValue` INTEGER, `assignees_count` INTEGER, `repetition` TEXT, `isValidTask` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Countries` (`id` INTEGER NOT NULL, `flag` TEXT NOT NULL, `nameAr` TEXT NOT NULL, `nameEn` TEXT NOT NULL, `code` TEXT NOT NULL, `isoCode` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `to_dos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `toDoText` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_rooms` (`roomId` TEXT NOT NULL, `roomType` TEXT NOT NULL, `roomSubType` TEXT NOT NULL, `roomName` TEXT NOT NULL, `roomPictureUrl` TEXT, `receiptUserId` TEXT, PRIMARY KEY(`roomId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unread_messages` (`messageId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `messageText` TEXT NOT NULL, `url` TEXT, `messageTimeStamp` INTEGER NOT NULL, `roomId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `senderName` TEXT NOT NULL, `senderAvatarUrl` TEXT, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce1eec70318440888695573649aba16f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `app_configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tasks`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_task_assignee`");
        _db.execSQL("DROP TABLE IF EXISTS `requests`");
        _db.execSQL("DROP TABLE IF EXISTS `tasks_groups`");
        _db.execSQL("DROP TABLE IF EXISTS `Countries`");
        _db.execSQL("DROP TABLE IF EXISTS `to_dos`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_rooms`");
        _db.execSQL("DROP TABLE IF EXISTS `unread_messages`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(21);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("accountType", new TableInfo.Column("accountType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("serverUrl", new TableInfo.Column("serverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_avatar", new TableInfo.Column("user_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("is_initialized", new TableInfo.Column("is_initialized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("company_logo", new TableInfo.Column("company_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managerCode", new TableInfo.Column("managerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("jopTitle", new TableInfo.Column("jopTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("disableNewChat", new TableInfo.Column("disableNewChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("loggedOut", new TableInfo.Column("loggedOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("notifications_count", new TableInfo.Column("notifications_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isLeader", new TableInfo.Column("isLeader", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.ixvolin.taskedin.data.source.local.entites.LocalUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsAppConfigurations = new HashMap<String, TableInfo.Column>(4);
        _columnsAppConfigurations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigurations.put("showForgetPasswordBtn", new TableInfo.Column("showForgetPasswordBtn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigurations.put("lastSyncDate", new TableInfo.Column("lastSyncDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigurations.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigurations = new TableInfo("app_configurations", _columnsAppConfigurations, _foreignKeysAppConfigurations, _indicesAppConfigurations);
        final TableInfo _existingAppConfigurations = TableInfo.read(_db, "app_configurations");
        if (! _infoAppConfigurations.equals(_existingAppConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "app_configurations(com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations).\n"
                  + " Expected:\n" + _infoAppConfigurations + "\n"
                  + " Found:\n" + _existingAppConfigurations);
        }
        final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(16);
        _columnsTasks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("task_state", new TableInfo.Column("task_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("ownerProfilePictureUrl", new TableInfo.Column("ownerProfilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("isApproving", new TableInfo.Column("isApproving", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskRepeatedPeriod", new TableInfo.Column("taskRepeatedPeriod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("priorityValue", new TableInfo.Column("priorityValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("assigneeProgress", new TableInfo.Column("assigneeProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("exceededEndDate", new TableInfo.Column("exceededEndDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
        final TableInfo _existingTasks = TableInfo.read(_db, "tasks");
        if (! _infoTasks.equals(_existingTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks(com.ixvolin.taskedin.data.source.local.entites.LocalTask).\n"
                  + " Expected:\n" + _infoTasks + "\n"
                  + " Found:\n" + _existingTasks);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftTasks = new HashMap<String, TableInfo.Column>(4);
        _columnsDraftTasks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftTasks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftTasks.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftTasks.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftTasks = new TableInfo("draft_tasks", _columnsDraftTasks, _foreignKeysDraftTasks, _indicesDraftTasks);
        final TableInfo _existingDraftTasks = TableInfo.read(_db, "draft_tasks");
        if (! _infoDraftTasks.equals(_existingDraftTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tasks(com.ixvolin.taskedin.data.source.local.entites.DraftTask).\n"
                  + " Expected:\n" + _infoDraftTasks + "\n"
                  + " Found:\n" + _existingDraftTasks);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftTaskAssignee = new HashMap<String, TableInfo.Column>(4);
        _columnsDraftTaskAssignee.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftTaskAssignee.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftTaskAssignee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftTaskAssignee.put("draft_task_id", new TableInfo.Column("draft_task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftTaskAssignee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftTaskAssignee = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftTaskAssignee = new TableInfo("draft_task_assignee", _columnsDraftTaskAssignee, _foreignKeysDraftTaskAssignee, _indicesDraftTaskAssignee);
        final TableInfo _existingDraftTaskAssignee = TableInfo.read(_db, "draft_task_assignee");
        if (! _infoDraftTaskAssignee.equals(_existingDraftTaskAssignee)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_task_assignee(com.ixvolin.taskedin.data.source.local.entites.DraftTaskAssignee).\n"
                  + " Expected:\n" + _infoDraftTaskAssignee + "\n"
                  + " Found:\n" + _existingDraftTaskAssignee);
        }
        final HashMap<String, TableInfo.Column> _columnsRequests = new HashMap<String, TableInfo.Column>(13);
        _columnsRequests.put("requestId", new TableInfo.Column("requestId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("taskTitle", new TableInfo.Column("taskTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("senderImage", new TableInfo.Column("senderImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("groupedBy", new TableInfo.Column("groupedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("toBeInvalid", new TableInfo.Column("toBeInvalid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("isManagerTakeAction", new TableInfo.Column("isManagerTakeAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("requestState", new TableInfo.Column("requestState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequests.put("actionBy", new TableInfo.Column("actionBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequests = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequests = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequests = new TableInfo("requests", _columnsRequests, _foreignKeysRequests, _indicesRequests);
        final TableInfo _existingRequests = TableInfo.read(_db, "requests");
        if (! _infoRequests.equals(_existingRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "requests(com.ixvolin.taskedin.data.source.local.entites.LocalTaskRequest).\n"
                  + " Expected:\n" + _infoRequests + "\n"
                  + " Found:\n" + _existingRequests);
        }
        final HashMap<String, TableInfo.Column> _columnsTasksGroups = new HashMap<String, TableInfo.Column>(10);
        _columnsTasksGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("task_state", new TableInfo.Column("task_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("priorityValue", new TableInfo.Column("priorityValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("assignees_count", new TableInfo.Column("assignees_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("repetition", new TableInfo.Column("repetition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksGroups.put("isValidTask", new TableInfo.Column("isValidTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasksGroups = new TableInfo("tasks_groups", _columnsTasksGroups, _foreignKeysTasksGroups, _indicesTasksGroups);
        final TableInfo _existingTasksGroups = TableInfo.read(_db, "tasks_groups");
        if (! _infoTasksGroups.equals(_existingTasksGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks_groups(com.ixvolin.taskedin.data.source.local.entites.LocalTaskGroup).\n"
                  + " Expected:\n" + _infoTasksGroups + "\n"
                  + " Found:\n" + _existingTasksGroups);
        }
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(6);
        _columnsCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("nameAr", new TableInfo.Column("nameAr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("nameEn", new TableInfo.Column("nameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountries.put("isoCode", new TableInfo.Column("isoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("Countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "Countries");
        if (! _infoCountries.equals(_existingCountries)) {
          return new RoomOpenHelper.ValidationResult(false, "Countries(com.ixvolin.taskedin.presentation.screens.countries.Country).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        final HashMap<String, TableInfo.Column> _columnsToDos = new HashMap<String, TableInfo.Column>(3);
        _columnsToDos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToDos.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToDos.put("toDoText", new TableInfo.Column("toDoText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToDos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToDos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToDos = new TableInfo("to_dos", _columnsToDos, _foreignKeysToDos, _indicesToDos);
        final TableInfo _existingToDos = TableInfo.read(_db, "to_dos");
        if (! _infoToDos.equals(_existingToDos)) {
          return new RoomOpenHelper.ValidationResult(false, "to_dos(com.ixvolin.taskedin.data.source.local.entites.LocalToDo).\n"
                  + " Expected:\n" + _infoToDos + "\n"
                  + " Found:\n" + _existingToDos);
        }
        final HashMap<String, TableInfo.Column> _columnsChatRooms = new HashMap<String, TableInfo.Column>(6);
        _columnsChatRooms.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRooms.put("roomType", new TableInfo.Column("roomType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRooms.put("roomSubType", new TableInfo.Column("roomSubType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRooms.put("roomName", new TableInfo.Column("roomName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRooms.put("roomPictureUrl", new TableInfo.Column("roomPictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatRooms.put("receiptUserId", new TableInfo.Column("receiptUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatRooms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatRooms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatRooms = new TableInfo("chat_rooms", _columnsChatRooms, _foreignKeysChatRooms, _indicesChatRooms);
        final TableInfo _existingChatRooms = TableInfo.read(_db, "chat_rooms");
        if (! _infoChatRooms.equals(_existingChatRooms)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_rooms(com.ixvolin.taskedin.presentation.chat.unread_messages.ChatRoom).\n"
                  + " Expected:\n" + _infoChatRooms + "\n"
                  + " Found:\n" + _existingChatRooms);
        }
        final HashMap<String, TableInfo.Column> _columnsUnreadMessages = new HashMap<String, TableInfo.Column>(9);
        _columnsUnreadMessages.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("messageText", new TableInfo.Column("messageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("messageTimeStamp", new TableInfo.Column("messageTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("senderId", new TableInfo.Column("senderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnreadMessages.put("senderAvatarUrl", new TableInfo.Column("senderAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnreadMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnreadMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnreadMessages = new TableInfo("unread_messages", _columnsUnreadMessages, _foreignKeysUnreadMessages, _indicesUnreadMessages);
        final TableInfo _existingUnreadMessages = TableInfo.read(_db, "unread_messages");
        if (! _infoUnreadMessages.equals(_existingUnreadMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "unread_messages(com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessage).\n"
                  + " Expected:\n" + _infoUnreadMessages + "\n"
                  + " Found:\n" + _existingUnreadMessages);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce1eec70318440888695573649aba16f", "393d4ba42938cac65c63c4fb193dcbe9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","app_configurations","tasks","draft_tasks","draft_task_assignee","requests","tasks_groups","Countries","to_dos","chat_rooms","unread_messages");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `app_configurations`");
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `draft_tasks`");
      _db.execSQL("DELETE FROM `draft_task_assignee`");
      _db.execSQL("DELETE FROM `requests`");
      _db.execSQL("DELETE FROM `tasks_groups`");
      _db.execSQL("DELETE FROM `Countries`");
      _db.execSQL("DELETE FROM `to_dos`");
      _db.execSQL("DELETE FROM `chat_rooms`");
      _db.execSQL("DELETE FROM `unread_messages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigurationsDao.class, AppConfigurationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksDao.class, TasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftTaskDao.class, DraftTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftTaskAssigneeDao.class, DraftTaskAssigneeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskRequestDao.class, TaskRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskGroupDao.class, TaskGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TodosDao.class, TodosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnreadMessagesDao.class, UnreadMessagesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public AppConfigurationsDao applicationConfigurationDao() {
    if (_appConfigurationsDao != null) {
      return _appConfigurationsDao;
    } else {
      synchronized(this) {
        if(_appConfigurationsDao == null) {
          _appConfigurationsDao = new AppConfigurationsDao_Impl(this);
        }
        return _appConfigurationsDao;
      }
    }
  }

  @Override
  public TasksDao inboxTasksDao() {
    if (_tasksDao != null) {
      return _tasksDao;
    } else {
      synchronized(this) {
        if(_tasksDao == null) {
          _tasksDao = new TasksDao_Impl(this);
        }
        return _tasksDao;
      }
    }
  }

  @Override
  public DraftTaskDao getDraftsDao() {
    if (_draftTaskDao != null) {
      return _draftTaskDao;
    } else {
      synchronized(this) {
        if(_draftTaskDao == null) {
          _draftTaskDao = new DraftTaskDao_Impl(this);
        }
        return _draftTaskDao;
      }
    }
  }

  @Override
  public DraftTaskAssigneeDao getDraftAssigneeDao() {
    if (_draftTaskAssigneeDao != null) {
      return _draftTaskAssigneeDao;
    } else {
      synchronized(this) {
        if(_draftTaskAssigneeDao == null) {
          _draftTaskAssigneeDao = new DraftTaskAssigneeDao_Impl(this);
        }
        return _draftTaskAssigneeDao;
      }
    }
  }

  @Override
  public TaskRequestDao taskRequestDao() {
    if (_taskRequestDao != null) {
      return _taskRequestDao;
    } else {
      synchronized(this) {
        if(_taskRequestDao == null) {
          _taskRequestDao = new TaskRequestDao_Impl(this);
        }
        return _taskRequestDao;
      }
    }
  }

  @Override
  public TaskGroupDao getSentTaskDao() {
    if (_taskGroupDao != null) {
      return _taskGroupDao;
    } else {
      synchronized(this) {
        if(_taskGroupDao == null) {
          _taskGroupDao = new TaskGroupDao_Impl(this);
        }
        return _taskGroupDao;
      }
    }
  }

  @Override
  public CountriesDao countriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountriesDao_Impl(this);
        }
        return _countriesDao;
      }
    }
  }

  @Override
  public TodosDao getTodosDao() {
    if (_todosDao != null) {
      return _todosDao;
    } else {
      synchronized(this) {
        if(_todosDao == null) {
          _todosDao = new TodosDao_Impl(this);
        }
        return _todosDao;
      }
    }
  }

  @Override
  public UnreadMessagesDao getUnreadMessagesDao() {
    if (_unreadMessagesDao != null) {
      return _unreadMessagesDao;
    } else {
      synchronized(this) {
        if(_unreadMessagesDao == null) {
          _unreadMessagesDao = new UnreadMessagesDao_Impl(this);
        }
        return _unreadMessagesDao;
      }
    }
  }
}
