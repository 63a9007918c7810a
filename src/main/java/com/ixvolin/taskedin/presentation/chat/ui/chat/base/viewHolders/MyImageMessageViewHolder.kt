/*
 * Binds an outgoing image message into a chat list row. It fills in the caption, time, favorite
 * and forwarded markers, loads the image through Glide with a placeholder, and sets a status icon
 * and upload indicators. The image margins switch between the layout's own values and fixed ones
 * depending on whether the reply preview is shown, so the defaults are captured once when the
 * holder is built. Click and long-click reach their callbacks only when the status is not pending,
 * uploading or failed. Tapping the reply preview hands the replied message to its own callback.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chat.core.entities.MessageStatus.Delivered
import com.chat.core.entities.MessageStatus.Failed
import com.chat.core.entities.MessageStatus.Pending
import com.chat.core.entities.MessageStatus.Seen
import com.chat.core.entities.MessageStatus.Sent
import com.chat.core.entities.MessageStatus.Uploading
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyImageMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyImageMessageViewHolder(
        private val binding: MyImageMessageItemBinding,
        private val onMessageLongClicked: (UiMessage, View) -> Unit,
        private val onMessageClicked: (UiMessage, Int) -> Unit,
        private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) :
    BaseChatViewHolder(binding.root) {
    /**
     * Read from the inflated layout before any bind changes them, so a recycled row can get its
     * original margins back when the next message has no reply.
     */
    private val defaultImageMarginStart =
        (binding.myImageMessageIv.layoutParams as ViewGroup.MarginLayoutParams).marginStart
    private val defaultImageMarginEnd =
        (binding.myImageMessageIv.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The cast throws ClassCastException for any other UiMessage subtype, so this holder must
        // only be given image messages.
        val uiImageMessage = uiMessage as UiImageMessage

        binding.replyMessageView.setMessage(uiImageMessage.replyMessage)
        binding.myImageMessageTime.text = uiImageMessage.time
        binding.myImageMessageCaptionMtv.visibility =
                if (uiImageMessage.text.isNotEmpty()) View.VISIBLE
                else View.GONE
        binding.myImageMessageCaptionMtv.text = uiImageMessage.text
        binding.favoriteMessagesIconIv.visibility = if (uiImageMessage.isFavorite) {
            View.VISIBLE
        } else View.GONE
        binding.forwardedTextMtv.visibility =
            if (uiImageMessage.isForwarded) View.VISIBLE else View.GONE
        Glide.with(itemView.context)
                .load(uiImageMessage.url)
                .placeholder(R.drawable.ic_placeholder_image)
                .into(binding.myImageMessageIv)
        // The reply view's visibility is read after setMessage above, so whatever that call leaves
        // for this message decides the margins; moving this block before it would use the previous
        // row's state.
        if(binding.replyMessageView.visibility == View.VISIBLE){
            val myImageMessageIv =  (binding.myImageMessageIv.layoutParams as ViewGroup.MarginLayoutParams)
            // Margin values in layout params are in pixels, so 16 here means 16 px on every screen
            // density.
            myImageMessageIv.marginStart = 16
            myImageMessageIv.marginEnd = 16
            binding.myImageMessageIv.layoutParams = myImageMessageIv
        } else {
            val myImageMessageIv =  (binding.myImageMessageIv.layoutParams as ViewGroup.MarginLayoutParams)
            myImageMessageIv.marginStart = defaultImageMarginStart
            myImageMessageIv.marginEnd = defaultImageMarginEnd
            binding.myImageMessageIv.layoutParams = myImageMessageIv
        }
        // Every branch sets both the progress bar and the uploading icon, so a recycled row never
        // keeps indicators left over from an earlier message.
        when (uiImageMessage.status) {
            is Pending -> {
                binding.myImageMessagePb.visibility = View.GONE
                binding.myImageMessageUploadingIconIv.visibility = View.GONE
                binding.myImageMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            is Sent -> {
                binding.myImageMessagePb.visibility = View.GONE
                binding.myImageMessageUploadingIconIv.visibility = View.GONE
                binding.myImageMessageStatus.setImageResource(R.drawable.ic_sent_24dp)
            }

            is Delivered -> {
                binding.myImageMessagePb.visibility = View.GONE
                binding.myImageMessageUploadingIconIv.visibility = View.GONE
                binding.myImageMessageStatus.setImageResource(R.drawable.ic_delevired_24dp)
            }

            is Seen -> {
                binding.myImageMessagePb.visibility = View.GONE
                binding.myImageMessageUploadingIconIv.visibility = View.GONE
                binding.myImageMessageStatus.setImageResource(R.drawable.ic_seen_24dp)
            }

            is Uploading -> {
                // Only the Uploading status shows the progress bar and the uploading icon, while
                // the status icon stays the pending one.
                binding.myImageMessagePb.visibility = View.VISIBLE
                binding.myImageMessageUploadingIconIv.visibility = View.VISIBLE
                binding.myImageMessageStatus.setImageResource(R.drawable.ic_pending)
            }

            is Failed -> {
                binding.myImageMessagePb.visibility = View.GONE
                binding.myImageMessageUploadingIconIv.visibility = View.GONE
                binding.myImageMessageStatus.setImageResource(R.drawable.ic_pending)
            }
        }

        // Listeners are replaced on every bind and capture this message. Returning true consumes
        // the long press even when the callback is skipped, so the click listener does not also
        // fire.
        itemView.setOnLongClickListener {
            if (uiImageMessage.status !is Pending &&
                uiImageMessage.status !is Uploading &&
                uiImageMessage.status !is Failed
            ) {
                onMessageLongClicked(uiMessage, binding.myImageMessageCl)
            }
            true
        }
        itemView.setOnClickListener {
            if (uiImageMessage.status !is Pending &&
                uiImageMessage.status !is Uploading &&
                uiImageMessage.status !is Failed
            ) {
                // Passes the position received at bind time, not the holder's current adapter
                // position.
                onMessageClicked(uiMessage, position)
            }
        }
        binding.replyMessageView.setOnClickListener {
            // replyMessage may be null, and the callback takes a nullable value.
            onRepliedMessageClicked(uiImageMessage.replyMessage)
        }
    }
}
