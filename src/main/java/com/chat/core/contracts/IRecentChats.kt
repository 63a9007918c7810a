/*
 * Lists a user's recent rooms, either as one snapshot or as a Flow.
 */
package com.chat.core.contracts

import com.chat.core.entities.Room

import kotlinx.coroutines.flow.Flow

interface IRecentChats {
    suspend fun getRecentChats(userId: String): List<Room>
    fun getRecentChatsFlow(userId: String): Flow<List<Room>>
}
