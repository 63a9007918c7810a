/*
 * Lists the inputs for contact search: the screen starting, a new search text, and a tapped
 * contact.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

import com.chat.core.entities.ChatUser

sealed class SearchContactAction {
	object Started : SearchContactAction()
	data class Searching(
		val searchTxt: String
	) : SearchContactAction()

	data class ContactClicked(
		val chatUser: ChatUser
	) : SearchContactAction()
}
