/*
 * Binds one of the current user's audio messages into a recycled chat row. It casts the generic
 * message, fills the reply preview, forwarded label, caption, file name, time and favorite icon,
 * then maps the delivery status to a progress bar and status icon. Click and long-click listeners
 * are reattached on every bind. They reach the callbacks only once the message is no longer
 * pending, uploading or failed, while a tap on the reply preview always forwards.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.view.View
import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyAudioMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyAudioMessageViewHolder(
    private val binding: MyAudioMessageItemBinding,
    private val onMessageLongClicked: (message: UiMessage, clickedView: View) -> Unit,
    private val onMessageClicked: (message: UiMessage, position: Int) -> Unit,
    private val onRepliedMessageClicked: (replyMessage: UiUserMessage?) -> Unit,
) : BaseChatViewHolder(binding.root) {
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The cast throws ClassCastException if a non-audio message is routed here, so the
        // adapter's view-type choice must match this holder.
        val myMessage = uiMessage as UiAudioMessage
        binding.replyMessageView.setMessage(myMessage.replyMessage)
        binding.forwardedTextMtv.visibility =
            if (myMessage.isForwarded) View.VISIBLE else View.GONE

        binding.captionTv.apply {
            text = myMessage.text
            visibility = if (myMessage.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // The extension comes from everything after the URL's last dot, so displayName "voice"
        // with url "x/a.m4a" gives "voice.m4a"; a URL with no dot is appended whole after the dot.
        val fileName = myMessage.displayName + "." + myMessage.url.substringAfterLast(".")
        binding.myAudioMessageFileNameMtv.text = fileName
        binding.myAudioMessageTime.text = myMessage.time
        binding.favoriteMessagesIconIv.visibility =
            if (myMessage.isFavorite) View.VISIBLE else View.GONE

        // Only Uploading shows the progress bar, and Pending, Uploading and Failed share one icon;
        // any other status leaves both views as a previously bound row left them.
        when (myMessage.status) {
            is MessageStatus.Pending -> {
                binding.myAudioMessagePb.visibility = View.GONE
                binding.myAudioMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            is MessageStatus.Sent -> {
                binding.myAudioMessagePb.visibility = View.GONE
                binding.myAudioMessageStatus.setImageResource(R.drawable.ic_sent_24dp)
            }

            is MessageStatus.Delivered -> {
                binding.myAudioMessagePb.visibility = View.GONE
                binding.myAudioMessageStatus.setImageResource(R.drawable.ic_delevired_24dp)
            }

            is MessageStatus.Seen -> {
                binding.myAudioMessagePb.visibility = View.GONE
                binding.myAudioMessageStatus.setImageResource(R.drawable.ic_seen_24dp)
            }

            is MessageStatus.Uploading -> {
                binding.myAudioMessagePb.visibility = View.VISIBLE
                binding.myAudioMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            is MessageStatus.Failed -> {
                binding.myAudioMessagePb.visibility = View.GONE
                binding.myAudioMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            else -> {}
        }


        itemView.setOnLongClickListener {
            if (myMessage.status !is MessageStatus.Pending
                && myMessage.status !is MessageStatus.Uploading
                && myMessage.status !is MessageStatus.Failed
            ) {
                onMessageLongClicked(myMessage, binding.myAudioMessageCl)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            return@setOnLongClickListener true
        }

        // The position passed on is the one captured at bind time.
        itemView.setOnClickListener {
            if (myMessage.status !is MessageStatus.Pending
                && myMessage.status !is MessageStatus.Uploading
                && myMessage.status !is MessageStatus.Failed
            ) {
                onMessageClicked(myMessage, position)
            }
        }
        binding.replyMessageView.setOnClickListener {
            onRepliedMessageClicked(myMessage.replyMessage)
        }
    }
}
