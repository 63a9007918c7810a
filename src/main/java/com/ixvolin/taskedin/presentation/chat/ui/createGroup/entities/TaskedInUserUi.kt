/*
 * Carries one user's display name and avatar, company and department ids and names, a selection
 * flag, and a list position.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities

data class TaskedInUserUi(
    val userId: String,
    val userName: String,
    val userAvatar: String,
    val companyId: String,
    val companyName: String,
    val departmentId: String,
    val departmentName: String,
    val isSelected: Boolean,
    val positionInUsersList: Int
)
