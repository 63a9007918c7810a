/*
 * Plain data record of a room participant, where timestamp is a raw Long.
 */
package com.chat.core.entities

data class RoomUser(val id: String, val name: String, val avatar: String, val timestamp: Long)
