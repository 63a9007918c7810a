/*
 * Defines the SQLite layout for a local chat store and connects it to Room. createOpenHelper
 * creates the two tables, checks an existing file against the expected columns, and forwards
 * lifecycle events to any registered callbacks. The invalidation tracker watches the same two
 * tables, so observers of either table hear about writes. clearAllTables empties both tables in
 * one transaction and then compacts the file. Each DAO accessor builds its implementation on first
 * use and gives every later caller that same object, which uses this database instance.
 */
package com.chat.firebaseimpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with schema version 2 holding two tables, LocalConfigurations and
 * LocalLastSeenMessage. DAOs are created lazily and shared per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
    // Both DAO fields are volatile so that the unlocked null check in the accessors sees an
    // instance only after it is fully built. They stay null until first requested.
    private volatile LastSeenMessageDao _lastSeenMessageDao;
    private volatile LocalConfigurationsDao _localConfigurationsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. The hash inserted into room_master_table must equal the
        // first hash passed after this delegate, or Room refuses to open the file.
        RoomOpenHelper roomopenhelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, because validation compares the two column by column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalConfigurations` (`id` INTEGER NOT NULL, `fireStoreRootPath` TEXT NOT NULL, `realtimeRootPath` TEXT NOT NULL, `baseUrl` TEXT, `disableChatCreate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalLastSeenMessage` (`roomId` TEXT NOT NULL, `messageId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
                // IF NOT EXISTS together with INSERT OR REPLACE keeps a single identity row, even
                // when this runs on a file that already has one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1935288b660e326c3cab7b17bcb9274')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // This runs only on a destructive migration. Data in both tables is lost, and each
                // registered callback is then told, with the same handle.
                _db.execSQL("DROP TABLE IF EXISTS `LocalConfigurations`");
                _db.execSQL("DROP TABLE IF EXISTS `LocalLastSeenMessage`");
                // The callback list is checked for null before each loop, so a database built
                // without callbacks skips notification.
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    int _size = ChatDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ChatDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    int _size = ChatDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ChatDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open handle is stored before the invalidation tracker is set up on it.
                // Callbacks run last, so they see a database that already tracks changes.
                ChatDatabase_Impl.this.mDatabase = _db;
                ChatDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ChatDatabase_Impl.this.mCallbacks != null) {
                    int _size = ChatDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) ChatDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Sync triggers for FTS tables are dropped before migrating. This schema declares
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsLocalConfigurations = new HashMap<>(5);
                // Each Column gives the name, the SQL type, the not-null flag, the position in the
                // primary key (1 for id, 0 otherwise), the default value and a final flag of 1. A
                // file whose table differs in any of these fails validation.
                _columnsLocalConfigurations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLocalConfigurations.put("fireStoreRootPath", new TableInfo.Column("fireStoreRootPath", "TEXT", true, 0, null, 1));
                _columnsLocalConfigurations.put("realtimeRootPath", new TableInfo.Column("realtimeRootPath", "TEXT", true, 0, null, 1));
                _columnsLocalConfigurations.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", false, 0, null, 1));
                _columnsLocalConfigurations.put("disableChatCreate", new TableInfo.Column("disableChatCreate", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLocalConfigurations = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLocalConfigurations = new HashSet<>(0);
                TableInfo _infoLocalConfigurations = new TableInfo("LocalConfigurations", _columnsLocalConfigurations, _foreignKeysLocalConfigurations, _indicesLocalConfigurations);
                TableInfo _existingLocalConfigurations = TableInfo.read(_db, "LocalConfigurations");
                // Tables are checked in order, and the first mismatch returns at once with the
                // expected and found descriptions in the message. LocalLastSeenMessage is not
                // checked when LocalConfigurations already differs.
                if (!_infoLocalConfigurations.equals(_existingLocalConfigurations)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocalConfigurations(com.chat.firebaseimpl.entites.LocalConfigurations).\n Expected:\n" + _infoLocalConfigurations + "\n Found:\n" + _existingLocalConfigurations);
                }
                HashMap<String, TableInfo.Column> _columnsLocalLastSeenMessage = new HashMap<>(3);
                _columnsLocalLastSeenMessage.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, 1));
                _columnsLocalLastSeenMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, 1));
                _columnsLocalLastSeenMessage.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLocalLastSeenMessage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLocalLastSeenMessage = new HashSet<>(0);
                TableInfo _infoLocalLastSeenMessage = new TableInfo("LocalLastSeenMessage", _columnsLocalLastSeenMessage, _foreignKeysLocalLastSeenMessage, _indicesLocalLastSeenMessage);
                TableInfo _existingLocalLastSeenMessage = TableInfo.read(_db, "LocalLastSeenMessage");
                if (!_infoLocalLastSeenMessage.equals(_existingLocalLastSeenMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "LocalLastSeenMessage(com.chat.firebaseimpl.messages.LocalLastSeenMessage).\n Expected:\n" + _infoLocalLastSeenMessage + "\n Found:\n" + _existingLocalLastSeenMessage);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e1935288b660e326c3cab7b17bcb9274", "6aee6fdfa31be8ea4aac76ddb465ff24");
        // The Room delegate becomes the callback of the platform helper, so the helper's create,
        // upgrade and open events run the delegate methods above. The file name comes from the
        // configuration.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(roomopenhelper).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches just the two named tables.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalConfigurations", "LocalLastSeenMessage");
    }

    @Override
    public void clearAllTables() {
        // Calls from the main thread are rejected, because the deletes, checkpoint and VACUUM
        // below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second rolls back the first
            // and neither table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `LocalConfigurations`");
            _db.execSQL("DELETE FROM `LocalLastSeenMessage`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after endTransaction even when a delete threw. It moves
            // write-ahead log pages into the main file so that VACUUM can shrink it. VACUUM is
            // skipped while an outer transaction is still open, since SQLite cannot vacuum inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs.
        // LastSeenMessageDao_Impl reports an empty list.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(LocalConfigurationsDao.class, LocalConfigurationsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LastSeenMessageDao.class, LastSeenMessageDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public LocalConfigurationsDao localConfigurationDao() {
        LocalConfigurationsDao localConfigurationsDao;
        // Double-checked locking: once the DAO exists, the fast path returns without taking the
        // lock. The second check inside the lock stops two racing first callers from each building
        // an instance, so all callers get the same object.
        if (this._localConfigurationsDao != null) {
            return this._localConfigurationsDao;
        }
        synchronized (this) {
            if (this._localConfigurationsDao == null) {
                this._localConfigurationsDao = new LocalConfigurationsDao_Impl(this);
            }
            localConfigurationsDao = this._localConfigurationsDao;
        }
        return localConfigurationsDao;
    }

    @Override
    public LastSeenMessageDao lastSeenMessageDao() {
        // This uses the same lazy pattern as localConfigurationDao and locks on this database
        // object too, so creating the two DAOs is serialised between them.
        LastSeenMessageDao lastSeenMessageDao;
        if (this._lastSeenMessageDao != null) {
            return this._lastSeenMessageDao;
        }
        synchronized (this) {
            if (this._lastSeenMessageDao == null) {
                this._lastSeenMessageDao = new LastSeenMessageDao_Impl(this);
            }
            lastSeenMessageDao = this._lastSeenMessageDao;
        }
        return lastSeenMessageDao;
    }
}
