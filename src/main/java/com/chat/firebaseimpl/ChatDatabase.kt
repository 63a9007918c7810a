/*
 * Room database over the last-seen message and local configuration tables, built once and then
 * handed out from the companion object to every caller that needs a DAO.
 */
package com.chat.firebaseimpl

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.chat.firebaseimpl.entites.LocalConfigurations
import com.chat.firebaseimpl.messages.LocalLastSeenMessage

@Database(
    entities = [LocalLastSeenMessage::class, LocalConfigurations::class],
    version = 2,
    exportSchema = false
)
abstract class ChatDatabase: RoomDatabase() {

    abstract fun lastSeenMessageDao(): LastSeenMessageDao
    abstract fun localConfigurationDao(): LocalConfigurationsDao

    companion object {

        private var instance: ChatDatabase? = null

        fun getDatabase(context: Context): ChatDatabase {
            if(instance == null) {
                // Built on the application context so no caller's Activity is held; when the
                // schema version changes, tables are dropped and rebuilt and stored rows are lost.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    ChatDatabase::class.java,
                    "chat.db"
                ).fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
