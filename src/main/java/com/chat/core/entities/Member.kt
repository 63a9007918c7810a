/*
 * Pairs a chat user with the role given to that user.
 */
package com.chat.core.entities

data class Member(
    val chatUser: ChatUser,
    val role: Role
)
