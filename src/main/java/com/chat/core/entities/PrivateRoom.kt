package com.chat.core.entities

/**
 * Room data class that adds receiptUserId; its lastMessage may be null.
 */
data class PrivateRoom(
    override val id: String,
    override val name: String,
    override val pictureUrl: String,
    override val lastMessage: Message?,
    val receiptUserId: String
) : Room()
