/*
 * Binds a received voice-record message in a group chat by looking up each child view with
 * findViewById on every bind rather than through a binding object. Besides the reply preview,
 * markers, avatar, sender and time, it pushes the current playback state into the player view and
 * sends play/pause taps, long presses and reply-preview taps to callbacks supplied by the adapter.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiRecordMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder
import com.ixvolin.taskedin.presentation.components.ReceivedVoicePlayerView

/**
 * Takes a plain inflated row, so its layout must contain every id looked up in bindTo.
 */
class GroupRecordMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        itemView.apply {
            // Only UiRecordMessage may reach this holder; any other subtype makes this cast throw
            // ClassCastException.
            val message = uiMessage as UiRecordMessage

            // Set replyMessageView
            findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message.replyMessage)

            // Set favoriteMessagesIconIv
            findViewById<ImageView>(R.id.favoriteMessagesIconIv).visibility =
                if (message.isFavorite) View.VISIBLE else View.GONE

            // Set forwardedTextMtv
            findViewById<MaterialTextView>(R.id.forwardedTextMtv).visibility =
                if (message.isForwarded) View.VISIBLE else View.GONE

            // Set senderAvatarImgv
            findViewById<ImageView>(R.id.senderAvatarImgv).load(message.senderAvatar) {
                // As in the location holder: the avatar is cropped to a circle, with the default
                // icon shown while loading, on error and for a null senderAvatar.
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
            }

            // Set senderNameMtv
            findViewById<MaterialTextView>(R.id.senderNameMtv).text = message.senderName

            // Set timeMtv
            findViewById<MaterialTextView>(R.id.timeMtv).text = message.time

            // Set play state
            findViewById<ReceivedVoicePlayerView>(R.id.recordPlayerView).setAudioState(
                message.playRecordState?.playingState,
                message.playRecordState?.player
            )
            // When playRecordState is null, both arguments passed to setAudioState are null; only
            // the play/pause button, not the whole row, triggers onMessageClicked, with the
            // position given at bind time.
            findViewById<ReceivedVoicePlayerView>(R.id.recordPlayerView).binding.playPauseIv.setOnClickListener {
                onMessageClicked.invoke(message, position)
            }

            setOnLongClickListener {
                // messageMcl is looked up when the press happens and used as the anchor view;
                // returning true stops an ordinary click from following.
                val messageView = findViewById<ConstraintLayout>(R.id.messageMcl)
                onMessageLongClicked.invoke(message, messageView)
                true
            }

            // Passes replyMessage as it is, null included.
            findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener { onRepliedMessageClicked.invoke(message.replyMessage) }
        }
    }
}
