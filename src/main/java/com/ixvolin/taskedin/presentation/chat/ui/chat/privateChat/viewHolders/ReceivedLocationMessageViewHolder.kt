/*
 * Fills a received location message row from a UiLocationMessage through a generated view binding
 * and passes user gestures to the three callbacks given at construction. Each bindTo call sets the
 * reply preview, the forwarded and favorite markers, the time and the city name. It then
 * reinstalls the listeners so they refer to the message just bound.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View

import androidx.core.view.isVisible

import com.ixvolin.taskedin.databinding.PrivateReceivedLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedLocationMessageViewHolder(
    private val binding: PrivateReceivedLocationMessageItemBinding,
    private val onMessageLongClicked: (message: UiMessage, messageView: View) -> Unit,
    private val onMessageClicked: (message: UiMessage, position: Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int): Unit = with(itemView) {
        // The cast throws ClassCastException if the adapter routes any other message type to this
        // holder.
        val message = uiMessage as UiLocationMessage

        binding.replyMessageView.setMessage(message.replyMessage)
        binding.forwardedTextMtv.isVisible = message.isForwarded
        binding.favoriteMessagesIconIv.isVisible = message.isFavorite
        binding.locationMessageTimeMtv.text = message.time
        binding.cityNameMtv.text = message.locationCityName.name
        binding.favoriteMessagesIconIv.isVisible = message.isFavorite

        // Inside with(itemView) these listeners land on the row's root view, while the long-click
        // callback receives the message bubble view as its anchor.
        setOnLongClickListener {
            onMessageLongClicked(message, binding.messageMcl)
            // Returning true consumes the long press so the plain click listener does not also
            // fire for it.
            true
        }

        setOnClickListener {
            onMessageClicked(message, position)
        }

        binding.replyMessageView.setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
