/*
 * Fills a row for an outgoing voice record and wires its controls. It sets the reply preview,
 * favorite and forwarded marks and time, and passes the playback state and player to the record
 * player view. The delivery status picks the status icon and decides whether the progress bar
 * shows, which happens only while uploading. Long-clicks on the row and taps on the play/pause
 * button reach the callbacks only after the message leaves the pending, uploading and failed
 * states.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.view.View
import androidx.core.view.isVisible
import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyRecordMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyRecordMessageViewHolder(private val binding: MyRecordMessageItemBinding, private val onMessageLongClicked: (UiMessage, View) -> Unit, private val onMessageClicked: (UiMessage, position: Int) -> Unit, private val onRepliedMessageClicked: (UiUserMessage?)->Unit) : BaseChatViewHolder(binding.getRoot()) {
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The unchecked cast throws ClassCastException if a non-record message is bound here.
        val item = uiMessage as UiRecordMessage
        binding.replyMessageView.setMessage(item.replyMessage)
        binding.favoriteMessagesIconIv.isVisible = item.isFavorite

        binding.myRecordMessageTime.text = item.time
        binding.forwardedTextMtv.isVisible = item.isForwarded
        // If playRecordState is null, both the state and the player are passed as null.
        binding.recordPlayerView.setAudioState(item.playRecordState?.playingState, item.playRecordState?.player)
        // Every branch sets the progress bar visibility explicitly, so a reused row that last
        // showed an uploading record does not keep its spinner.
        when (item.status) {
            is MessageStatus.Delivered -> {
                binding.myRecordMessagePb.isVisible = false
                binding.myRecordMessageStatus.setImageResource(R.drawable.ic_delevired_24dp)
            }
            is MessageStatus.Failed -> {
                binding.myRecordMessagePb.isVisible = false
                binding.myRecordMessageStatus.setImageResource(R.drawable.ic_pending)
            }
            is MessageStatus.Pending -> {
                binding.myRecordMessagePb.isVisible = false
                binding.myRecordMessageStatus.setImageResource(R.drawable.ic_pending)
            }
            is MessageStatus.Seen -> {
                binding.myRecordMessagePb.isVisible = false
                binding.myRecordMessageStatus.setImageResource(R.drawable.ic_seen_24dp)
            }
            is MessageStatus.Sent -> {
                binding.myRecordMessagePb.isVisible = false
                binding.myRecordMessageStatus.setImageResource(R.drawable.ic_sent_24dp)
            }
            is MessageStatus.Uploading -> {
                binding.myRecordMessagePb.isVisible = true
                binding.myRecordMessageStatus.setImageResource(R.drawable.ic_pending)
            }
        }
        itemView.setOnLongClickListener {
            if (item.status !is MessageStatus.Pending && item.status !is MessageStatus.Uploading && item.status !is MessageStatus.Failed) {
                onMessageLongClicked.invoke(item, binding.myRecordMessageCl)
            }
            // Returning true consumes the long press even when the callback is skipped.
            true
        }
        // The tap is routed to onMessageClicked with this bind's position; no click listener is
        // set on itemView in this holder.
        binding.recordPlayerView.binding.playPauseIv.setOnClickListener {
            if (item.status !is MessageStatus.Pending && item.status !is MessageStatus.Uploading && item.status !is MessageStatus.Failed) {
                onMessageClicked.invoke(item, position)
            }
        }

        binding.replyMessageView.setOnClickListener {
            onRepliedMessageClicked.invoke(item.replyMessage)
        }

    }
}
