/*
 * Binds an outgoing text message to its chat row. It copies the text, time and forwarded and
 * favorite flags into the layout, picks a delivery-status icon, and wires long presses and
 * reply-preview taps to the callbacks supplied by the adapter. Visibility is set both ways on
 * every bind, so a recycled row never keeps the previous message's state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.view.View
import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyTextMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyTextMessageViewHolder(private val binding: MyTextMessageItemBinding,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The adapter must route only UiTextMessage items here; any other UiMessage subtype makes
        // this cast throw ClassCastException.
        val message = uiMessage as UiTextMessage
        binding.run {
            replyMessageView.setMessage(message.replyMessage)
            favoriteMessagesIconIv.visibility = if (message.isFavorite) View.VISIBLE else View.GONE
            myTextMessageMtv.text = message.text
            myTextMessageTimeMtv.text = message.time
            forwardedTextMtv.visibility = if (message.isForwarded) View.VISIBLE else View.GONE
            // Pending, Failed and Uploading all share the same pending icon, so a failed text
            // message looks the same as one still waiting to send.
            when (message.status) {
                is MessageStatus.Pending -> {
                    myTextMessageStatusIv.setImageResource(R.drawable.ic_pending)
                }
                is MessageStatus.Sent -> {
                    myTextMessageStatusIv.setImageResource(R.drawable.ic_sent_24dp)
                }
                is MessageStatus.Delivered -> {
                    myTextMessageStatusIv.setImageResource(R.drawable.ic_delevired_24dp)
                }
                is MessageStatus.Seen -> {
                    myTextMessageStatusIv.setImageResource(R.drawable.ic_seen_24dp)
                }
                is MessageStatus.Failed -> {
                    myTextMessageStatusIv.setImageResource(R.drawable.ic_pending)
                }
                is MessageStatus.Uploading -> {
                    myTextMessageStatusIv.setImageResource(R.drawable.ic_pending)
                }
            }
        }
        // Returning true consumes the long press. The anchor view handed to the callback is the
        // message container, not the whole row.
        itemView.setOnLongClickListener {
            onMessageLongClicked(message, binding.myTextMessageCl)
            true
        }
        binding.replyMessageView.setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
