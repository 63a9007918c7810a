/*
 * User inputs to the contacts screen: start, a tapped contact with its user, and clearing group
 * selections.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import com.chat.firebaseimpl.entites.TaskedInChatUser

sealed class ContactsAction {

    object Started : ContactsAction()

    data class ContactClicked(val user: TaskedInChatUser) : ContactsAction()

    object ClearGroupSelectedUsers : ContactsAction()
}
