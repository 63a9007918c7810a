/*
 * Reloads a replied-to message for the current room and user, converts it back to a UI message at
 * its original position, and sends it through forwardCommunication. It then opens the reply
 * dialog.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.toUiMessage
import com.ixvolin.taskedin.util.safeNavigate

internal suspend fun ChatFragment.sendRepliedMessage(uiUserMessage: UiUserMessage) {
  // If getMessage returns null, or the converted message is not a UiUserMessage, the cast throws
  // and neither the send nor the navigation happens.
  val message: UiUserMessage = roomManager.getMessage(navArgs.roomId,
      uiUserMessage.id, userManager.getCurrentUser().id)?.toUiMessage(
      requireContext(), uiUserMessage.position) as UiUserMessage
  forwardCommunication.send(message)
  findNavController().safeNavigate(ChatFragmentDirections.actionChatFragmentToReplyMessageDialog(null))
}
