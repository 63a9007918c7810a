/*
 * One-time contacts-screen events: open a one-to-one chat with its room details, show a snackbar
 * message, or clear group selections.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

sealed class ContactEffect {
    data class OpenOneToOneChat(
        val id: String,
        val roomTitle: String,
        val roomImage: String,
        val receiptUserId: String
    ) : ContactEffect()

    data class ShowSnackBar(val message: String) : ContactEffect()

    object ClearGroupSelectedUsers : ContactEffect()
}
