/*
 * Fills one list row for an audio message, using the subclass contract from
 * BaseSingleMessagesViewHolder. It tints the background when selected and shows the reply preview,
 * name, time, optional caption, sender avatar and sender name. The room name appears only when
 * showReceiver is set, and the date line uses the device's time zone. Every bind rewires the click
 * and long-click listeners, which hand the message back through the constructor callbacks.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.singleMessage.viewHolders

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class SingleAudioMessageViewHolder(
    itemView: View,
    private val showReceiver: Boolean,
    val onMessageClicked: (UiUserMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage) -> Unit,
    private val onFavoriteMsgLongClicked: (UiUserMessage, View) -> Unit
) : BaseSingleMessagesViewHolder(itemView) {

    /**
     * Prints the day first, then the month, then the four-digit year, separated by slashes.
     */
    private val datePattern = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    @SuppressLint("SetTextI18n")
    override fun bindTo(message: SingleMessage, position: Int) {
        itemView.apply {
            // The row's message must be a UiAudioMessage; any other type throws ClassCastException
            // here, so the adapter must route only audio messages to this holder.
            val uiAudioMessage = message.message as UiAudioMessage
            // Both branches set a background because rows are recycled; without the else branch, a
            // reused row would keep the selected tint.
            if (uiAudioMessage.isSelected) {
                findViewById<ConstraintLayout>(R.id.messageRootCl).setBackgroundResource(R.color.selectedFavoriteMessagesBackgroundColor)
            } else {
                findViewById<ConstraintLayout>(R.id.messageRootCl).setBackgroundResource(R.color.white)
            }
            findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(uiAudioMessage.replyMessage)
            findViewById<MaterialTextView>(R.id.favoriteAudioMessageMtv).text = uiAudioMessage.displayName
            findViewById<MaterialTextView>(R.id.favoriteAudioMessageMessageTimeMtv).text = uiAudioMessage.time
            // An empty caption hides the view, so no blank gap is left under the audio.
            findViewById<MaterialTextView>(R.id.favoriteAudioMessageCaptionMtv).isVisible = uiAudioMessage.text.isNotEmpty()
            findViewById<MaterialTextView>(R.id.favoriteAudioMessageCaptionMtv).text = uiAudioMessage.text

            val senderAvatarImgv = findViewById<ImageView>(R.id.senderAvatarImgv)
            val url = message.message.senderAvatar
            // The request runs asynchronously. The placeholder shows while it loads, the error
            // image shows if loading fails, and the fallback shows when the URL is null.
            val imageLoader = Coil.imageLoader(senderAvatarImgv.context)
            val request = ImageRequest.Builder(senderAvatarImgv.context)
                .data(url)
                .target(senderAvatarImgv)
                .apply {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_default_user_icon)
                    error(R.drawable.ic_default_user_icon)
                    fallback(R.drawable.ic_default_user_icon)
                }
                .build()
            imageLoader.enqueue(request)
            findViewById<TextView>(R.id.senderNameTv).text = message.message.senderName.capitalize()

            // Visibility and text are reset in both branches so a recycled row does not show a
            // previous room name.
            if (showReceiver) {
                findViewById<TextView>(R.id.roomNameTv).isVisible = true
                findViewById<ImageView>(R.id.roomArrowIv).isVisible = true
                findViewById<TextView>(R.id.roomNameTv).text = message.receiverName.capitalize()
            } else {
                findViewById<TextView>(R.id.roomNameTv).isVisible = false
                findViewById<ImageView>(R.id.roomArrowIv).isVisible = false
                findViewById<TextView>(R.id.roomNameTv).text = null
            }

            // The epoch milliseconds become a local date in the device's zone, so a message sent
            // near midnight can show different days on devices in different zones.
            val date = Instant.ofEpochMilli(message.message.date.time).atZone(
                ZoneId.systemDefault()).toLocalDate()
            findViewById<TextView>(R.id.messageDateTv).text = date.format(datePattern)

            // The position is captured at bind time, so the callback reports the position from the
            // most recent bind.
            findViewById<MaterialConstraintLayout>(R.id.messageMcl).setOnClickListener {
                onMessageClicked.invoke(uiAudioMessage, position)
            }

            findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
                // The reply comes from the SingleMessage wrapper, and a null reply makes the click
                // do nothing.
                message.replyMessage?.let(onRepliedMessageClicked)
            }

            findViewById<ConstraintLayout>(R.id.messageRootCl).setOnLongClickListener {
                onFavoriteMsgLongClicked.invoke(uiAudioMessage, findViewById<ConstraintLayout>(R.id.messageRootCl))
                // Returning true marks the long press as consumed.
                return@setOnLongClickListener true
            }
        }
    }
}
