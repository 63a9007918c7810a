/*
 * Sealed room base that requires an id, a name and a picture URL, with a nullable last message.
 */
package com.chat.core.entities

sealed class Room {
    abstract val id: String
    abstract val name: String
    abstract val pictureUrl: String
    abstract val lastMessage: Message?
}
