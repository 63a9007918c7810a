/*
 * Binds an incoming video chat message into a recycled row: it fills the reply preview, the
 * favorite and forwarded markers, the thumbnail, name, time and caption from a UiVideoMessage,
 * then wires click, long-click and reply-click to the three callbacks passed in. All of this
 * happens in bindTo, which runs each time the row is shown, so every view and listener is
 * rewritten on each bind and nothing from the previous message stays.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedVideoMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (originalMessage: UiMessage, messageReference: View) -> Unit,
    private val onMessageClicked: (message: UiMessage, messagePosition: Int) -> Unit,
    private val onRepliedMessageClicked: ((replyMessage: UiUserMessage?) -> Unit),
) : BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        with(itemView) {
            // The cast throws ClassCastException unless only video messages are routed to this
            // holder.
            val message = uiMessage as UiVideoMessage

            findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message.replyMessage)

            findViewById<ImageView>(R.id.favoriteMessagesIconIv).isVisible =
                message.isFavorite

            findViewById<MaterialTextView>(R.id.forwardedTextMtv).isVisible =
                message.isForwarded

            val image = findViewById<ShapeableImageView>(R.id.thumbnailIv)

            // Coil loads the thumbnail asynchronously, so the image may appear after bindTo has
            // returned.
            Coil.imageLoader(image.context).enqueue(
                ImageRequest.Builder(image.context)
                    .data(message.thumbnail)
                    .target(image)
                    .build()
            )

            findViewById<TextView>(R.id.videoNameTv).text = message.displayName
            findViewById<MaterialTextView>(R.id.timeMtv).text = message.time
            findViewById<TextView>(R.id.captionTv).apply {
                text = message.text
                // An empty text hides the caption view, so no blank gap is left under the video.
                isVisible = uiMessage.text.isNotEmpty()
            }

            setOnClickListener {
                onMessageClicked(message, position)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire; the message bubble, not the whole row, is passed as the anchor view.
            setOnLongClickListener {
                onMessageLongClicked(message, findViewById<ConstraintLayout>(R.id.messageMcv))
                true
            }
            // The reply message may be null and is passed to the callback unchanged.
            findViewById<ReplyMessageView>(R.id.replyMessageView)
                .setOnClickListener {
                    onRepliedMessageClicked(message.replyMessage)
                }
        }
    }
}
