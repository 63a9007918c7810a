/*
 * Group room: the shared room fields plus its settings; lastMessage may be null.
 */
package com.chat.core.entities

data class GroupRoom(
    override val id: String,
    override val name: String,
    override val pictureUrl: String,
    override val lastMessage: Message?,
    val settings: Setting
) : Room()
