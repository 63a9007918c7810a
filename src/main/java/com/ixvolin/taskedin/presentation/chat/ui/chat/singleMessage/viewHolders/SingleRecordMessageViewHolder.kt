/*
 * Shows one favorite voice-record message in a list row and wires its taps to the constructor
 * callbacks. Unlike the location holder, it receives a plain View and looks up each child with
 * findViewById on every bind. bindTo casts the message to UiRecordMessage and sets the selection
 * background, reply preview, time, round avatar, sender name, optional receiver name and date. It
 * then hands the current playback state and player to the embedded ReceivedVoicePlayerView. Only
 * taps on the player's play/pause icon go to onMessageClicked, with the bound position. Long
 * presses on the row root go to onFavoriteMsgLongClicked.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.imageLoader
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.components.ReceivedVoicePlayerView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SingleRecordMessageViewHolder(
    itemView: View,
    private val showReceiver: Boolean,
    val onMessageClicked: (UiUserMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage) -> Unit,
    private val onFavoriteMsgLongClicked : (message: UiUserMessage, view : View) -> Unit
) : BaseSingleMessagesViewHolder(itemView) {

    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    override fun bindTo(message: SingleMessage, position : Int) {
        // The cast throws ClassCastException for any message that is not a UiRecordMessage.
        val messageLocationModel = (message.message as UiRecordMessage)
        // Both branches set the background, so a recycled row never keeps the highlight from a
        // previously selected message.
        if (messageLocationModel.isSelected) {
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.selectedFavoriteMessagesBackgroundColor)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.messageRootCl)
                .setBackgroundResource(R.color.white)
        }
        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView)
            .setMessage(messageLocationModel.replyMessage)

        itemView.findViewById<MaterialTextView>(R.id.favoriteRecordMessageTime).text =
            messageLocationModel.time

        //Load sender avatar
        itemView.findViewById<ImageView>(R.id.senderAvatarImgv).load(
            message.message.senderAvatar,
            itemView.findViewById<ImageView>(R.id.senderAvatarImgv).context.imageLoader,
        ) {

            // Crops the avatar to a circle and uses the default user icon for loading, for failure
            // and for a null avatar.
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ic_default_user_icon)
            error(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)
        }

        itemView.findViewById<TextView>(R.id.senderNameTv).text =
            message.message.senderName.capitalize()

        // showReceiver is fixed per holder and decides whether the room name and arrow are shown
        // for every row it binds.
        if (showReceiver) {
            itemView.findViewById<TextView>(R.id.roomNameTv).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.roomArrowIv).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.roomNameTv).text =
                message.receiverName.capitalize()
        } else {
            itemView.findViewById<TextView>(R.id.roomNameTv).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.roomArrowIv).visibility = View.GONE
            // Hidden text is cleared so a recycled row cannot later show a stale receiver name.
            itemView.findViewById<TextView>(R.id.roomNameTv).text = null
        }
        val date = message.message.date
        // The timestamp is read as epoch millis and shown as a day in the device's default zone.
        val formattedDate = Instant.ofEpochMilli(date.time)
            .atZone(ZoneId.systemDefault())
            .toLocalDate().format(datePattern)

        itemView.findViewById<TextView>(R.id.messageDateTv).text = formattedDate

        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            // A missing reply makes this tap a no-op.
            message.replyMessage?.let(onRepliedMessageClicked)
        }

        // If playRecordState is null, the player view receives null for both state and player. The
        // view is updated again on each bind, so the playback state it shows only changes when the
        // row is rebound.
        itemView.findViewById<ReceivedVoicePlayerView>(R.id.recordPlayerView).setAudioState(
            (message.message as UiRecordMessage).playRecordState?.playingState,
            (message.message as UiRecordMessage).playRecordState?.player
        )

        // The click listener is on the inner play/pause icon, not the whole card, so tapping
        // elsewhere on the message does not reach onMessageClicked.
        itemView.findViewById<ReceivedVoicePlayerView>(R.id.recordPlayerView).binding.playPauseIv.setOnClickListener {
            onMessageClicked(message.message,position)
        }

        itemView.findViewById<ConstraintLayout>(R.id.messageRootCl).setOnLongClickListener {
            onFavoriteMsgLongClicked(message.message, itemView.findViewById<ConstraintLayout>(R.id.messageRootCl))
            // Returning true marks the long press as handled, so no click is sent after it.
            true
        }

    }
}
