/*
 * Builds one Room database as a Koin singleton and serves its unread-messages DAO from it; get()
 * needs an Android Context registered when Koin starts.
 */
package com.ixvolin.taskedin.di

import android.content.Context
import androidx.room.Room
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import org.koin.dsl.module

const val DATABASE_NAME = "taskedin"
val databaseModule = module {
    single<AppDataBase> { createRoomDataBase(get()) }
    single<UnreadMessagesDao> { createUnreadMessagesDao(get()) }
}

fun createRoomDataBase(context: Context): AppDataBase {
    // With destructive fallback, Room drops and recreates the tables when a schema version change
    // has no migration, so stored data is lost.
    return Room.databaseBuilder(
        context, AppDataBase::class.java, DATABASE_NAME
    ).fallbackToDestructiveMigration().build()
}

fun createUnreadMessagesDao(appDataBase: AppDataBase): UnreadMessagesDao {
    return appDataBase.getUnreadMessagesDao()
}
