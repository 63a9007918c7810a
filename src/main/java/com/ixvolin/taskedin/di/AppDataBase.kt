/*
 * Declares the app's one Room database. The entity list defines its tables, the listed adapter
 * classes convert field types that Room cannot store directly, and each abstract getter returns a
 * DAO whose implementation Room generates. Koin modules, such as the app-configurations one, take
 * their DAOs from this instance.
 */
package com.ixvolin.taskedin.di

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixvolin.taskedin.LocalDateTimeRoomAdapter
import com.ixvolin.taskedin.SyncStateRoomAdapter
import com.ixvolin.taskedin.data.source.local.entites.DraftTask
import com.ixvolin.taskedin.data.source.local.entites.DraftTaskAssignee
import com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations
import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskGroup
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskRequest
import com.ixvolin.taskedin.data.source.local.entites.LocalToDo
import com.ixvolin.taskedin.data.source.local.entites.LocalUser
import com.ixvolin.taskedin.presentation.chat.unread_messages.ChatRoom
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessage
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.data.source.local.dao.AppConfigurationsDao
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskAssigneeDao
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskDao
import com.ixvolin.taskedin.data.source.local.dao.TaskGroupDao
import com.ixvolin.taskedin.data.source.local.dao.TaskRequestDao
import com.ixvolin.taskedin.data.source.local.dao.TasksDao
import com.ixvolin.taskedin.data.source.local.dao.TodosDao
import com.ixvolin.taskedin.data.source.local.dao.UserDao
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import com.ixvolin.taskedin.presentation.screens.countries.CountriesDao

/**
 * Room compares the schema built from these entities with the version stored on the device. If a
 * listed entity changes while the version stays at 1, opening an existing database fails unless a
 * migration path is configured. Because exportSchema is false, no schema JSON is written for such
 * migrations.
 */
@Database(
    entities = [
        LocalUser::class, LocalAppConfigurations::class, LocalTask::class, DraftTask::class,
        DraftTaskAssignee::class, LocalTaskRequest::class, LocalTaskGroup::class, Country::class,
        LocalToDo::class, ChatRoom::class, UnreadMessage::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Converters declared at the database level apply to every entity and DAO in this database.
 */
@TypeConverters(LocalDateTimeRoomAdapter::class, SyncStateRoomAdapter::class)
abstract class AppDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun applicationConfigurationDao(): AppConfigurationsDao
    abstract fun inboxTasksDao(): TasksDao
    abstract fun getDraftsDao(): DraftTaskDao
    abstract fun getDraftAssigneeDao(): DraftTaskAssigneeDao
    abstract fun taskRequestDao(): TaskRequestDao
    /**
     * This getter has a sent-task name but returns the TaskGroupDao, so callers must use it to
     * reach task groups.
     */
    abstract fun getSentTaskDao(): TaskGroupDao
    abstract fun countriesDao(): CountriesDao
    abstract fun getTodosDao(): TodosDao
    abstract fun getUnreadMessagesDao(): UnreadMessagesDao

}
