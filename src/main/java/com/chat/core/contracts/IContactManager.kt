/*
 * Exposes the contact list as a Flow of ChatUser lists.
 */
package com.chat.core.contracts

import com.chat.core.entities.ChatUser

import kotlinx.coroutines.flow.Flow

interface IContactManager {
    fun getContacts(): Flow<List<ChatUser>>
}
