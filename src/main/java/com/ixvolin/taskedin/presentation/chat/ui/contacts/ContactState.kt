/*
 * Immutable contacts-screen state; defaults start in loading with the main, empty and error views
 * hidden and no contacts.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import com.chat.firebaseimpl.entites.TaskedInChatUser

data class ContactState(
    val isLoading: Boolean = true,
    val mainViewVisibility: Boolean = false,
    val contacts: List<TaskedInChatUser> = emptyList(),
    val emptyViewVisibility: Boolean = false,
    val errorViewVisibility: Boolean = false,
    val errorText: String = ""
)
