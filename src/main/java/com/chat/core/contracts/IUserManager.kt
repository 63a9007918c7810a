/*
 * Supplies the current user as a ChatUser from a suspending call.
 */
package com.chat.core.contracts

import com.chat.core.entities.ChatUser

interface IUserManager {
    suspend fun getCurrentUser(): ChatUser
}
