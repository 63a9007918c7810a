/*
 * Contact search state has two contact lists, both empty by default, and a search text that is
 * null by default.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

import com.chat.firebaseimpl.entites.TaskedInChatUser

data class SearchContactState(
    val contactList: List<TaskedInChatUser> = emptyList(),
    val allContactsList: List<TaskedInChatUser> = emptyList(),
    val searchTxt: String? = null,
)
