package com.chat.core.entities

/**
 * Pairs two RoomUser lists: users marked as seen and users marked as delivered.
 */
data class MessageState(
    val seen: List<RoomUser>,
    val delivered: List<RoomUser>
)
