/*
 * Fills a row for an outgoing location message and wires its taps. It sets the reply preview,
 * forwarded label, time, city name and favorite icon, then picks a status icon from the delivery
 * status. Row clicks and long-clicks reach the constructor callbacks only once the message is past
 * the pending, uploading and failed states. Listeners are set again on every bind, so a recycled
 * row reports its current item and position.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.view.View
import androidx.core.view.isVisible
import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyLocationMessageViewHolder(private val binding: MyLocationMessageItemBinding, private val onMessageLongClicked: (UiMessage, View) -> Unit, private val onMessageClicked: (UiMessage, position: Int) -> Unit, private val onRepliedMessageClicked: (UiUserMessage?)->Unit) : BaseChatViewHolder(binding.getRoot()) {
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The unchecked cast throws ClassCastException for any other message type, so only
        // location messages may be bound to this holder.
        val item = uiMessage as UiLocationMessage
        binding.replyMessageView.setMessage(item.replyMessage)
        binding.forwardedTextMtv.isVisible = item.isForwarded
        binding.myLocationMessageTimeMtv.text = item.time
        binding.cityNameMtv.text = item.locationCityName.name
        binding.favoriteMessagesIconIv.isVisible = item.isFavorite
        // Failed, Pending and Uploading all show the same pending icon.
        when (item.status) {
            is MessageStatus.Delivered -> binding.myLocationMessageStatusIv.setImageResource(R.drawable.ic_delevired_24dp)
            is MessageStatus.Failed -> binding.myLocationMessageStatusIv.setImageResource(R.drawable.ic_pending)
            is MessageStatus.Pending -> binding.myLocationMessageStatusIv.setImageResource(R.drawable.ic_pending)
            is MessageStatus.Seen -> binding.myLocationMessageStatusIv.setImageResource(R.drawable.ic_seen_24dp)
            is MessageStatus.Sent -> binding.myLocationMessageStatusIv.setImageResource(R.drawable.ic_sent_24dp)
            is MessageStatus.Uploading -> {
                binding.myLocationMessageStatusIv.setImageResource(R.drawable.ic_pending)
            }
        }
        itemView.setOnLongClickListener {
            if (item.status !is MessageStatus.Pending && item.status !is MessageStatus.Uploading && item.status !is MessageStatus.Failed) {
                onMessageLongClicked.invoke(item, binding.myLocationMessageCl)
            }
            // Returning true consumes the long press even when the callback is skipped, so no
            // ordinary click follows it.
            true
        }

        itemView.setOnClickListener {
            if (item.status !is MessageStatus.Pending && item.status !is MessageStatus.Uploading && item.status !is MessageStatus.Failed) {
                // The position is the one passed to this bind and captured by the lambda.
                onMessageClicked.invoke(item, position)
            }
        }

        binding.replyMessageView.setOnClickListener {
            // The reply preview tap is not gated by status, and it passes replyMessage even when
            // that is null.
            onRepliedMessageClicked.invoke(item.replyMessage)
        }
    }
}
