/*
 * Fills one document-message item view with the sender's avatar and name, an optional receiver
 * row, the day of the message, the file name, the time and an optional caption. It also attaches
 * handlers for tap, reply tap and long press. bindTo casts the wrapped message to
 * UiDocumentMessage, so this holder may only be bound to document messages. Every bind sets each
 * visible state in both directions, so nothing from an earlier bind on the same view is left
 * behind.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * showReceiver is fixed for the holder's lifetime and decides on every bind whether the receiver
 * name and arrow appear.
 */
class SingleDocumentMessageViewHolder(
    itemView: View,
    private val showReceiver: Boolean,
    val onMessageClicked: (UiUserMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage) -> Unit,
    private val onFavoriteMsgLongClicked: (uiUserMessage: UiUserMessage, rootView: View) -> Unit
) : BaseSingleMessagesViewHolder(itemView) {

    /**
     * Built once per holder and reused on every bind; it prints a two-digit day and month and a
     * four-digit year, separated by slashes.
     */
    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    override fun bindTo(singleMessage: SingleMessage, position: Int) {

        // The `as` cast throws ClassCastException if the wrapped message is of any other type.
        val message = singleMessage.message as UiDocumentMessage

        // Both branches set a background, so a selection colour from an earlier bind does not stay
        // on the view.
        if (message.isSelected)
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.selectedFavoriteMessagesBackgroundColor)
        else
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.white)

        // The reply preview is taken from the document message itself.
        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView)
            .setMessage(message.replyMessage)

        //bind sender avatar
        val imageView = itemView.findViewById<ImageView>(R.id.senderAvatarImgv)

        val imageUrl = singleMessage.message.senderAvatar
        val imageLoader = Coil.imageLoader(imageView.context)
        // Coil shows the default user icon while the image loads, when loading fails, and when
        // senderAvatar is null; the loaded image is cropped to a circle.
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // The load runs asynchronously, so the avatar can appear after bindTo has returned.
        imageLoader.enqueue(request)

        //bind sender name
        itemView.findViewById<TextView>(R.id.senderNameTv).text = singleMessage.message.senderName.capitalize()

        //show/hide and binding target name
        if (showReceiver) {
            // The name and the arrow are always shown or hidden together.
            itemView.findViewById<TextView>(R.id.roomNameTv).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.roomArrowIv).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.roomNameTv).text = singleMessage.receiverName.capitalize()
        } else {
            itemView.findViewById<TextView>(R.id.roomNameTv).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.roomArrowIv).visibility = View.GONE
            // Clearing the text also removes a receiver name left over from an earlier bind.
            itemView.findViewById<TextView>(R.id.roomNameTv).text = null
        }

        //bind date of message
        val zonedTime = Instant.ofEpochMilli(singleMessage.message.date.time)
            .atZone(ZoneId.systemDefault())
        // The epoch milliseconds are converted through the device's default zone, so the day shown
        // for the same message can differ between zones.
        val date = zonedTime.toLocalDate().format(datePattern)
        itemView.findViewById<TextView>(R.id.messageDateTv).text = date

        // The extension is everything after the url's last dot: displayName "report" with url
        // ending "files/doc.v2.pdf" gives "report.pdf"; if the url has no dot, substringAfterLast
        // returns the whole url.
        val fileName = message.displayName+"."+message.url.substringAfterLast(".")
        //bind user message;
        itemView.findViewById<MaterialTextView>(R.id.favoriteDocumentMessageDisplayNameTv).text = fileName
        itemView.findViewById<MaterialTextView>(R.id.favoriteDocumentMessageTimeMtv).text = message.time

        // An empty caption hides the view, so it takes no space.
        itemView.findViewById<MaterialTextView>(R.id.favoriteDocumentMessageCaptionMtv).visibility = if (message.text.isNotEmpty()) View.VISIBLE else View.GONE
        itemView.findViewById<MaterialTextView>(R.id.favoriteDocumentMessageCaptionMtv).text = message.text

        itemView.findViewById<MaterialConstraintLayout>(R.id.messageMcl).setOnClickListener {
            // The position is the one passed to this bind, captured by the lambda.
            onMessageClicked(message, position)
        }

        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            // When replyMessage is null, the tap does nothing.
            singleMessage.replyMessage?.let(onRepliedMessageClicked)
        }

        itemView.findViewById<ConstraintLayout>(R.id.messageRootCl).setOnLongClickListener {
            onFavoriteMsgLongClicked(message, itemView.findViewById<ConstraintLayout>(R.id.messageRootCl))
            // Returning true marks the long press as handled.
            true
        }
    }
}
