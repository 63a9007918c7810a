/*
 * Shows a server message as plain text in the chat list by copying its text into the bound view on
 * each bind.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import com.ixvolin.taskedin.databinding.ServerMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiServerMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ServerMessageViewHolder(
    private val binding: ServerMessageItemBinding
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        with(itemView) {
            // The cast fails unless only server messages reach this holder.
            val message = uiMessage as UiServerMessage
            binding.messageTextTv.text = message.text
        }
    }
}
