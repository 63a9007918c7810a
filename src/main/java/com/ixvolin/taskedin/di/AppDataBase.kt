package com.ixvolin.taskedin.di

import androidx.room.RoomDatabase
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
 * Room generates the subclass that implements these abstract getters. Each getter takes no
 * arguments and returns a DAO bound to this database instance, so the database should be created
 * once and shared. Adding a DAO means adding another abstract getter here.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun applicationConfigurationDao(): AppConfigurationsDao
    abstract fun inboxTasksDao(): TasksDao
    abstract fun getDraftsDao(): DraftTaskDao
    abstract fun getDraftAssigneeDao(): DraftTaskAssigneeDao
    abstract fun taskRequestDao(): TaskRequestDao
    abstract fun getSentTaskDao(): TaskGroupDao
    abstract fun countriesDao(): CountriesDao
    abstract fun getTodosDao(): TodosDao
    abstract fun getUnreadMessagesDao(): UnreadMessagesDao

}
