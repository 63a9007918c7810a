/*
 * Holds the select-users screen's UI state. The defaults describe the first render: loading, with
 * the main, empty and error views hidden and both user lists empty.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi

data class SelectGroupUsersState(
    val isLoading: Boolean = true,
    val mainViewVisibility: Boolean = false,
    val usersList: List<TaskedInUserUi> = emptyList(),
    val selectedUsersList: List<TaskedInUserUi> = emptyList(),
    val emptyViewVisibility: Boolean = false,
    val errorViewVisibility: Boolean = false
)
