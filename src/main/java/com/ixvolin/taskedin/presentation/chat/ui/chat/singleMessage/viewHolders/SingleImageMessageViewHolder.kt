/*
 * Fills one image-message item view with the image, an optional caption and the time, then adds
 * the sender's avatar and name, an optional receiver row and the day of the message. It also
 * attaches handlers for tapping the image, tapping the reply preview and long-pressing the item.
 * bindTo casts the wrapped message to UiImageMessage, so only image messages may reach this
 * holder. The message image is loaded with Glide and the avatar with Coil. Visibility, text and
 * background are set in both directions on each bind, so nothing from an earlier bind carries
 * over.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * showReceiver stays fixed for the holder and chooses, on each bind, whether the receiver row is
 * shown.
 */
class SingleImageMessageViewHolder(
    itemView: View,
    private val showReceiver: Boolean,
    private val onMessageClicked: (UiUserMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage) -> Unit,
    private val onFavoriteMsgLongClicked: (uiUserMessage: UiUserMessage, rootView: View) -> Unit
) : BaseSingleMessagesViewHolder(itemView){

    /**
     * Created once and shared by every bind of this holder; it prints a two-digit day and month
     * and a four-digit year, joined by slashes.
     */
    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    override fun bindTo(singleMessage: SingleMessage, position: Int) {

        // The cast throws ClassCastException for any message that is not an image message.
        val message = singleMessage.message as UiImageMessage

        // Setting the background in both branches clears a highlight left by a previous bind.
        if (message.isSelected)
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.selectedFavoriteMessagesBackgroundColor)
        else
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.white)

        // The preview is taken from the image message's own replyMessage.
        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView)
            .setMessage(message.replyMessage)


        // Glide shows ic_placeholder_image until message.url has loaded, then puts the result into
        // the shapeable image view.
        Glide
            .with(itemView.context)
            .load(message.url) // URI of the image
            .placeholder(R.drawable.ic_placeholder_image)
            .into(itemView.findViewById<ShapeableImageView>(R.id.favoriteImageMessageIv))

        // The caption view is removed from the layout when the text is empty.
        itemView.findViewById<MaterialTextView>(R.id.favoriteImageMessageCaptionMtv).visibility = if (message.text.isNotEmpty()) View.VISIBLE else View.GONE
        itemView.findViewById<MaterialTextView>(R.id.favoriteImageMessageCaptionMtv).text = message.text
        itemView.findViewById<MaterialTextView>(R.id.favoriteImageMessageTime).text = message.time

        //bind sender avatar
        val imageView = itemView.findViewById<ImageView>(R.id.senderAvatarImgv)

        val imageUrl = singleMessage.message.senderAvatar
        val imageLoader = Coil.imageLoader(imageView.context)
        // While loading, on failure, and when senderAvatar is null, Coil shows the default user
        // icon; the avatar is circle-cropped.
        val request = ImageRequest.Builder(imageView.context)
            .data(imageUrl)
            .target(imageView)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // The request is asynchronous, so the avatar may be filled in after this method returns.
        imageLoader.enqueue(request)

        //bind sender name
        itemView.findViewById<TextView>(R.id.senderNameTv).text = singleMessage.message.senderName.capitalize()

        //show/hide and binding target name
        if (showReceiver) {
            // The receiver name and its arrow always switch visibility together.
            itemView.findViewById<TextView>(R.id.roomNameTv).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.roomArrowIv).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.roomNameTv).text = singleMessage.receiverName.capitalize()
        } else {
            itemView.findViewById<TextView>(R.id.roomNameTv).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.roomArrowIv).visibility = View.GONE
            // Nulling the text drops any receiver name from an earlier bind while the row is
            // hidden.
            itemView.findViewById<TextView>(R.id.roomNameTv).text = null
        }

        //bind date of message
        val zonedTime = Instant.ofEpochMilli(singleMessage.message.date.time)
            .atZone(ZoneId.systemDefault())
        // The day is derived in the device's default zone, so a message sent close to midnight can
        // show a different day on devices in other zones.
        val date = zonedTime.toLocalDate().format(datePattern)
        itemView.findViewById<TextView>(R.id.messageDateTv).text = date

        // Only the image itself is tappable here, and it reports the position given to this bind.
        itemView.findViewById<ShapeableImageView>(R.id.favoriteImageMessageIv).setOnClickListener {
            onMessageClicked(message, position)
        }

        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            // When the wrapper has no replyMessage, the tap does nothing.
            singleMessage.replyMessage?.let(onRepliedMessageClicked)
        }

        itemView.findViewById<ConstraintLayout>(R.id.messageRootCl).setOnLongClickListener {
            onFavoriteMsgLongClicked(message, itemView.findViewById<ConstraintLayout>(R.id.messageRootCl))
            // Returning true tells the view that the long press was handled.
            true
        }
    }
}
