/*
 * Binds a received voice-recording row from a UiRecordMessage, looking up each child view with
 * findViewById on every bind rather than through a stored binding. The favorite and forwarded
 * markers, the reply preview and the time are set first. Next, the voice player gets the current
 * playback state. Last, the listeners are reattached so each one refers to the message of this
 * bind.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder
import com.ixvolin.taskedin.presentation.components.ReceivedVoicePlayerView

class ReceivedRecordMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (message: UiMessage, messageView: View) -> Unit,
    private val onMessageClicked: (message: UiMessage, position: Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int): Unit = with(itemView) {
        val message = uiMessage as UiRecordMessage

        findViewById<ImageView>(R.id.favoriteMessagesIconIv).isVisible = message.isFavorite

        findViewById<MaterialTextView>(R.id.forwardedTextMtv).isVisible = message.isForwarded

        findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message.replyMessage)

        findViewById<MaterialTextView>(R.id.timeMtv).text = message.time

        // When the message has no playRecordState, the safe calls make both arguments null.
        findViewById<ReceivedVoicePlayerView>(R.id.recordPlayerView).setAudioState(
            message.playRecordState?.playingState,
            message.playRecordState?.player
        )

        // Only the play/pause button reports onMessageClicked, with the position captured at bind
        // time; the row itself gets no click listener here.
        findViewById<ReceivedVoicePlayerView>(R.id.recordPlayerView).binding.playPauseIv.setOnClickListener {
            onMessageClicked(message, position)
        }

        setOnLongClickListener {
            onMessageLongClicked(message, findViewById<ConstraintLayout>(R.id.messageMcl))
            // Returning true consumes the long press so it is not handled further.
            true
        }

        findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
