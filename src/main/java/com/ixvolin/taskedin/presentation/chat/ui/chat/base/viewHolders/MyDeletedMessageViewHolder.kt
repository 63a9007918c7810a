/*
 * Binds a deleted-message row by showing only the message time; the cast throws ClassCastException
 * if the adapter routes any other message type to this holder.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import com.ixvolin.taskedin.databinding.MyDeletedMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiDeletedMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyDeletedMessageViewHolder(
    private val binding: MyDeletedMessageItemBinding,
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        val myMessage = uiMessage as UiDeletedMessage

        binding.myDeletedMessageTimeMtv.text = myMessage.time
    }
}
