/*
 * Opens private rooms by recipient id or by ChatUser, each wrapped in a DataResult.
 */
package com.chat.core.contracts

import com.chat.core.entities.ChatUser
import com.chat.core.entities.DataResult
import com.chat.core.entities.PrivateRoom

interface IRoomHandler {
    suspend fun createOrGetPrivateRoom(recipientUserId: String): DataResult<PrivateRoom>
    suspend fun createOrGetPrivateRoom(recipientChatUser: ChatUser): DataResult<PrivateRoom>

    /**
     * Unlike the private-room calls, this returns a bare String, not a DataResult. pictureUri is
     * nullable.
     */
    suspend fun createGroupRoom(name: String, pictureUri: String?, members: List<ChatUser>): String
}
