/*
 * Binds a document message sent by the current user to its item views: file name, time, favorite
 * and forwarded markers, caption, reply preview and a status icon. bindTo casts the generic
 * message to a document message, fills the views, then sets click listeners that capture that
 * message and position. Regular and long clicks reach the callbacks only when the status is not
 * Pending, Uploading or Failed.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyDocumentMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyDocumentMessageViewHolder(
    val binding: MyDocumentMessageItemBinding,
    val onMessageLongClicked: (message: UiMessage, view: View) -> Unit,
    val onMessageClicked: (message: UiMessage, position: Int) -> Unit,
    val onRepliedMessageClicked: (message: UiUserMessage?) -> Unit,
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The cast throws if a non-document message is bound here, so callers must route only
        // document messages to this holder.
        val message = uiMessage as UiDocumentMessage
        binding.replyMessageView.setMessage(message.replyMessage)

        // The extension is whatever follows the last dot of the url, so a display name of report
        // and a url ending in file.pdf give report.pdf; a url with no dot appends the whole url.
        val fileName = "${message.displayName}.${message.url.substringAfterLast(".")}"
        binding.myDocumentMessageDocNameMtv.text = fileName
        binding.myDocumentMessageTime.text = message.time

        binding.favoriteMessagesIconIv.isVisible = message.isFavorite
        binding.forwardedTextMtv.isVisible = message.isForwarded

        binding.captionTv.text = message.text
        binding.captionTv.isGone = uiMessage.text.isEmpty()

        // Only Uploading shows the progress bar. Pending, Uploading and Failed share the pending
        // icon.
        when (message.status) {
            is MessageStatus.Pending -> {
                binding.myDocumentMessagePb.isGone = true
                binding.myDocumentMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            is MessageStatus.Sent -> {
                binding.myDocumentMessagePb.isGone = true
                binding.myDocumentMessageStatus.setImageResource(R.drawable.ic_sent_24dp)
            }

            is MessageStatus.Delivered -> {
                binding.myDocumentMessagePb.isGone = true
                binding.myDocumentMessageStatus.setImageResource(R.drawable.ic_delevired_24dp)
            }

            is MessageStatus.Seen -> {
                binding.myDocumentMessagePb.isGone = true
                binding.myDocumentMessageStatus.setImageResource(R.drawable.ic_seen_24dp)
            }

            is MessageStatus.Uploading -> {
                binding.myDocumentMessagePb.isVisible = true
                binding.myDocumentMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            is MessageStatus.Failed -> {
                binding.myDocumentMessagePb.isGone = true
                binding.myDocumentMessageStatus.setImageResource(R.drawable.ic_pending)
            }
        }

        // Clicks are ignored while the message is pending, uploading or failed
        itemView.setOnLongClickListener {
            if (message.status !is MessageStatus.Pending && message.status !is MessageStatus.Uploading && message.status !is MessageStatus.Failed)
                onMessageLongClicked(message, binding.myDocumentMessageCl)
            // Returning true consumes the long press even when it is ignored.
            true
        }

        itemView.setOnClickListener {
            if (message.status !is MessageStatus.Pending && message.status !is MessageStatus.Uploading && message.status !is MessageStatus.Failed)
                // The position is the one captured at bind time.
                onMessageClicked(message, position)
        }
        binding.replyMessageView.setOnClickListener {
            // Taps here are forwarded whatever the status, and a null reply message is passed
            // through as is.
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
