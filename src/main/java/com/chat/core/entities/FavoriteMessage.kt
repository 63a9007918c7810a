/*
 * Pairs a favorited message with its room and receiver display details.
 */
package com.chat.core.entities

data class FavoriteMessage(
    val roomId: RoomId,
    val receiverName: String,
    val receiverAvatar: String,
    val roomType: String,
    val roomSubType: String,
    val message: UserMessage
)
