/*
 * Shows one favorite location message in a list row and sends the row's taps to the callbacks
 * given to the constructor. bindTo casts the wrapped message to UiLocationMessage and then fills
 * the row: background by selection state, reply preview, city name, time, round sender avatar,
 * sender name, optional receiver name and a formatted date. Rows are recycled, so every branch
 * sets its views both ways and no state from an earlier message stays behind.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import coil.imageLoader
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.FavoriteLocationMessageItemBinding
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiLocationMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * showReceiver is fixed for this holder, so every message it binds either shows the room name and
 * arrow or hides them.
 */
class SingleLocationMessageViewHolder(
    private val binding: FavoriteLocationMessageItemBinding,
    private val showReceiver: Boolean,
    val onMessageClicked: (UiUserMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage) -> Unit,
    private val onFavoriteMsgLongClicked : (message: UiUserMessage, view : View) -> Unit
) : BaseSingleMessagesViewHolder(binding.root) {
    /**
     * Formats as two-digit day, two-digit month and four-digit year, separated by slashes.
     */
    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    override fun bindTo(message: SingleMessage, position : Int) {

        // The cast throws ClassCastException if the message is not a UiLocationMessage, so only
        // location messages may be routed to this holder.
        val messageLocationModel = (message.message as UiLocationMessage)
        if (messageLocationModel.isSelected) {
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.selectedFavoriteMessagesBackgroundColor)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.white)
        }

        binding.replyMessageView.setMessage(messageLocationModel.replyMessage)

        binding.cityNameMtv.text = messageLocationModel.locationCityName.name

        binding.locationMessageTimeMtv.text = messageLocationModel.time

        //Load sender avatar
        binding.senderAvatarImgv.load(
            message.message.senderAvatar,
            binding.senderAvatarImgv.context.imageLoader,
        ) {

            // The avatar is cropped to a circle; the default icon shows while loading, on a failed
            // load, and when senderAvatar is null.
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)
        }

        binding.senderNameTv.text = message.message.senderName.capitalize()

        if (showReceiver) {
            binding.roomNameTv.visibility = View.VISIBLE
            binding.roomArrowIv.visibility = View.VISIBLE
            binding.roomNameTv.text = message.receiverName.capitalize()
        } else {
            binding.roomNameTv.visibility = View.GONE
            binding.roomArrowIv.visibility = View.GONE
            // Clearing the hidden text keeps an earlier receiver name from coming back if the view
            // is shown again.
            binding.roomNameTv.text = null
        }
        val date = message.message.date
        // Converts epoch millis to a calendar day in the device's time zone, so the same message
        // can show a different day in another zone.
        val formattedDate = Instant.ofEpochMilli(date.time)
            .atZone(ZoneId.systemDefault())
            .toLocalDate().format(datePattern)

        binding.messageDateTv.text = formattedDate

        itemView.findViewById<MaterialConstraintLayout>(R.id.messageMcl).setOnClickListener {
            // position is captured at bind time, so a tap reports the index the row had when it
            // was last bound.
            onMessageClicked(message.message,position)
        }

        binding.replyMessageView.setOnClickListener {
            // When the message has no reply, the tap does nothing.
            message.replyMessage?.let(onRepliedMessageClicked)
        }
        itemView.findViewById<ConstraintLayout>(R.id.messageRootCl).setOnLongClickListener {
            onFavoriteMsgLongClicked(message.message, itemView.findViewById<ConstraintLayout>(R.id.messageRootCl))
            // Returning true consumes the long press, so no ordinary click is sent after it.
            true
        }
    }
}
