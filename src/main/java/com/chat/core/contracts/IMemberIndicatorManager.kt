/*
 * Lets a user set an Indication in a room by id and name, and streams that room's UserIndication
 * list.
 */
package com.chat.core.contracts

import com.chat.core.entities.Indication
import com.chat.core.entities.UserIndication

import kotlinx.coroutines.flow.Flow

interface IMemberIndicatorManager {
    fun getModeState(roomId: String): Flow<List<UserIndication>>
    fun setModeState(userId: String, userName: String, roomId: String, indication: Indication)
}
