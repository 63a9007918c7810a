/*
 * A Room variant that adds its own Setting to the shared room fields.
 */
package com.chat.core.entities

data class TaskRoom(
    override val id: String,
    override val name: String,
    override val pictureUrl: String,
    override val lastMessage: Message?,
    val settings: Setting
) : Room()
