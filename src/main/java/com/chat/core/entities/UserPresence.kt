/*
 * Presence states: online, last seen at a timestamp, or undefined.
 */
package com.chat.core.entities

sealed class UserPresence {
    object Online : UserPresence()
    data class LastSeen(val timeStamp: Long) : UserPresence()
    object Undefined : UserPresence()
}
