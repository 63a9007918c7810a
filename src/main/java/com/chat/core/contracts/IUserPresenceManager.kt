/*
 * Starts and stops presence for a user id, and streams any user's presence.
 */
package com.chat.core.contracts

import com.chat.core.entities.UserPresence

import kotlinx.coroutines.flow.Flow

interface IUserPresenceManager {
    fun startPresence(userId: String)
    fun stopPresence(userId: String)
    fun getUserPresence(userId: String): Flow<UserPresence>
}
