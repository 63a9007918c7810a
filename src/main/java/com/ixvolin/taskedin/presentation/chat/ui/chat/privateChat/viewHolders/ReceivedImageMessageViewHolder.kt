/*
 * Binds a received image message into a recycled chat row. It loads the image with Glide and sets
 * the reply preview, the favorite and forwarded markers, the caption and the time. The image's
 * horizontal margins depend on whether the reply preview is visible, so the holder saves the
 * inflated layout's margins once and restores them for messages without a visible preview.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedImageMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {

    /**
     * These are read once from the freshly inflated layout, before any bind changes them, so that
     * later binds can undo the reply-preview inset.
     */
    private val defaultImageMarginStart = (itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv).layoutParams as ViewGroup.MarginLayoutParams).marginStart
    private val defaultImageMarginEnd = (itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv).layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    override fun bindTo(uiMessage: UiMessage, position: Int) {

        // This throws ClassCastException if the adapter sends any other message subtype here.
        val message = uiMessage as UiImageMessage


        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message.replyMessage)

        itemView.findViewById<ImageView>(R.id.favoriteMessagesIconIv).isVisible = message.isFavorite
        itemView.findViewById<MaterialTextView>(R.id.forwardedTextMtv).isVisible = message.isForwarded

        itemView.context.also {
            // Glide shows the placeholder while the image at message.url loads, and loading into a
            // recycled ImageView replaces that view's earlier request.
            Glide
                .with(it)
                .load(message.url)
                .placeholder(R.drawable.ic_placeholder_image)
                .into(itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv))
        }

        // Inset the image horizontally when a reply preview is shown above it
        if (itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).visibility == View.VISIBLE) {
            // This runs after setMessage for this message, so the visibility it reads belongs to
            // the current item.
            val layoutParams = itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv).layoutParams as ViewGroup.MarginLayoutParams
            // Margins on MarginLayoutParams are in pixels, so this inset is 16 px whatever the
            // screen density.
            layoutParams.marginStart = 16
            layoutParams.marginEnd = 16
            // Assigning the params back makes the view request a layout pass, which applies the
            // changed margins.
            itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv).layoutParams = layoutParams
        } else {
            // Both branches set the margins because a recycled row may still carry the 16 px inset
            // from an earlier message that had a reply preview.
            val layoutParams = itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = defaultImageMarginStart
            layoutParams.marginEnd = defaultImageMarginEnd
            itemView.findViewById<ShapeableImageView>(R.id.privateReceivedImageMessageIv).layoutParams = layoutParams
        }

        // An empty caption is set to GONE, so it takes no space under the image.
        itemView.findViewById<MaterialTextView>(R.id.privateReceivedImageMessageCaptionMtv).isVisible = message.text.isNotEmpty()
        itemView.findViewById<MaterialTextView>(R.id.privateReceivedImageMessageCaptionMtv).text = message.text
        itemView.findViewById<MaterialTextView>(R.id.privateReceivedImageMessageTime).text = message.time


        itemView.setOnClickListener {
            onMessageClicked(message,position)
        }

        // Returning true consumes the long press, so no click follows.
        itemView.setOnLongClickListener {
            val layout = itemView.findViewById<ConstraintLayout>(R.id.messageMcl)
            onMessageLongClicked.invoke(message, layout)
            true
        }


        // message.replyMessage may be null, and the callback's parameter type accepts that.
        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
