/*
 * Binds an outgoing video message to its chat row. It fills in the reply preview, the favorite and
 * forwarded markers, an asynchronously loaded thumbnail, the caption, the file name and the time,
 * then arranges the upload icon, progress bar and status icon for the message's status. Taps and
 * long presses reach the adapter's callbacks only once the message has left the Pending, Uploading
 * and Failed states, while taps on the reply preview are always forwarded. Every visibility is set
 * on each bind, so recycled rows don't inherit state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base.viewHolders

import android.content.Context
import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.MyVideoMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class MyVideoMessageViewHolder(private val binding: MyVideoMessageItemBinding,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, position: Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(binding.root) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // Only UiVideoMessage items may be routed here; any other subtype throws
        // ClassCastException at this cast.
        val message = uiMessage as UiVideoMessage
        binding.run {
            replyMessageView.setMessage(message.replyMessage)
            favoriteMessagesIconIv.visibility = if (message.isFavorite) View.VISIBLE else View.GONE
            forwardedTextMtv.visibility = if (message.isForwarded) View.VISIBLE else View.GONE
            val thumbnailView: ImageView = myVideoMessageThumbnailIv
            val context: Context = thumbnailView.context
            val imageLoader: ImageLoader = Coil.imageLoader(context)
            // Coil's enqueue returns at once and draws the thumbnail into the ImageView when the
            // request completes, so binding never waits on decoding or network.
            imageLoader.enqueue(
                ImageRequest.Builder(thumbnailView.context)
                    .data(message.thumbnail)
                    .target(thumbnailView)
                    .build()
            )
            captionTv.text = message.text
            // The caption collapses when the text is empty, so a video without a caption shows
            // only its name and time.
            captionTv.visibility = if (uiMessage.text.isNotEmpty()) View.VISIBLE else View.GONE
            videoNameTv.text = message.displayName
            timeMtv.text = message.time

            // Each branch sets all three views explicitly. Uploading is the only state that shows
            // the upload icon and progress bar, and Failed hides the status icon instead of
            // setting an image.
            when (message.status) {
                is MessageStatus.Pending -> {
                    uploadImgv.visibility = View.GONE
                    loadingPb.visibility = View.GONE
                    messageStatusImgv.visibility = View.VISIBLE
                    messageStatusImgv.setImageResource(R.drawable.ic_pending)
                }
                is MessageStatus.Sent -> {
                    uploadImgv.visibility = View.GONE
                    loadingPb.visibility = View.GONE
                    messageStatusImgv.visibility = View.VISIBLE
                    messageStatusImgv.setImageResource(R.drawable.ic_sent_24dp)
                }
                is MessageStatus.Delivered -> {
                    uploadImgv.visibility = View.GONE
                    loadingPb.visibility = View.GONE
                    messageStatusImgv.visibility = View.VISIBLE
                    messageStatusImgv.setImageResource(R.drawable.ic_delevired_24dp)
                }
                is MessageStatus.Seen -> {
                    uploadImgv.visibility = View.GONE
                    loadingPb.visibility = View.GONE
                    messageStatusImgv.visibility = View.VISIBLE
                    messageStatusImgv.setImageResource(R.drawable.ic_seen_24dp)
                }
                is MessageStatus.Uploading -> {
                    uploadImgv.visibility = View.VISIBLE
                    loadingPb.visibility = View.VISIBLE
                    messageStatusImgv.visibility = View.VISIBLE
                    messageStatusImgv.setImageResource(R.drawable.ic_pending)
                }
                is MessageStatus.Failed -> {
                    uploadImgv.visibility = View.GONE
                    loadingPb.visibility = View.GONE
                    messageStatusImgv.visibility = View.GONE
                }
            }
        }
        // Messages that are not yet sent (or failed) ignore clicks
        itemView.setOnLongClickListener {
            if (message.status !is MessageStatus.Pending &&
                message.status !is MessageStatus.Uploading &&
                message.status !is MessageStatus.Failed
            ) {
                onMessageLongClicked(message, binding.messageMcv)
            }
            // The long press is reported as handled even when the callback is skipped, so no other
            // long-click handling runs for unsent messages.
            true
        }
        itemView.setOnClickListener {
            if (message.status !is MessageStatus.Pending &&
                message.status !is MessageStatus.Uploading &&
                message.status !is MessageStatus.Failed
            ) {
                // position is the value captured at this bind, not one read again at click time.
                onMessageClicked(message, position)
            }
        }
        // The reply preview forwards its message whatever the status; the callback takes a
        // nullable message for rows without a reply.
        binding.replyMessageView.setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
