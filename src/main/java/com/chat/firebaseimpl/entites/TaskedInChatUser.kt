/*
 * Chat user that also carries company and department ids and names; only the id, name and avatar
 * are passed to ChatUser's constructor.
 */
package com.chat.firebaseimpl.entites

import com.chat.core.entities.ChatUser

data class TaskedInChatUser(
    val userId: String, val userName: String, val userAvatar: String,
    val companyId: String, val companyName: String,
    val departmentId: String, val departmentName: String
) : ChatUser(userId, userName, userAvatar)
