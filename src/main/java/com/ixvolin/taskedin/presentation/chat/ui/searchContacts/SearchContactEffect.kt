/*
 * Lists one-off results of contact search: open a one-to-one chat with the given room details, or
 * show a snackbar message.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

sealed class SearchContactEffect {
  data class OpenOneToOneChat(
      val id: String,
      val roomTitle: String,
      val roomImage: String,
      val receiptUserId: String
  ) : SearchContactEffect()

  data class ShowSnackBar(
      val message: String
  ) : SearchContactEffect()
}
