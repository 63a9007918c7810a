/*
 * Builds the message list adapter for a chat screen. It chooses the group or private variant from
 * the fragment's room type and routes long clicks, clicks and replied-message clicks back to the
 * fragment. As a zero-argument function object, it reads navArgs only when invoked.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.view.View
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.GroupChatAdapter
import com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.PrivateChatAdapter

internal class ChatFragmentChatAdapterInitializer(private val fragment: ChatFragment) : Function0<BaseChatAdapter> {
  public override operator fun invoke(): BaseChatAdapter {
    // Only the exact string "group" selects GroupChatAdapter, and any other roomType falls through
    // to PrivateChatAdapter. The long-click lambdas swap their arguments into the (view, message)
    // order the fragment expects.
    return if (fragment.navArgs.roomType == "group") GroupChatAdapter(
          fun(message: UiMessage, view: View) {
            fragment.onMessageLongClicked(view, message)
          }, fun(message: UiMessage, position: Int) {
            fragment.onMessageClicked(message, position)
          }, fragment::onRepliedMessageClicked) else PrivateChatAdapter(
          fun(message: UiMessage, view: View) {
            fragment.onMessageLongClicked(view, message)
          }, fun(message: UiMessage, position: Int) {
            fragment.onMessageClicked(message, position)
          }, fragment::onRepliedMessageClicked)
  }
}
