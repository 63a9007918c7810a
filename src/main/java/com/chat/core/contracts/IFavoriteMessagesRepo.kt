/*
 * Reads a user's favourite messages either once, wrapped in a DataResult, or as a continuing Flow
 * of lists.
 */
package com.chat.core.contracts

import com.chat.core.entities.DataResult
import com.chat.core.entities.FavoriteMessage

import kotlinx.coroutines.flow.Flow

interface IFavoriteMessagesRepo {
    suspend fun getFavoriteMessages(userId: String): DataResult<List<FavoriteMessage>>
    fun getFavoriteMessagesListener(userId: String): Flow<List<FavoriteMessage>>
}
