/*
 * Binds a received text message row from a UiTextMessage, setting the reply preview, forwarded
 * marker, body text, time and favorite icon through findViewById. Unlike the location and record
 * holders, it takes no click callback. Only long presses on the row and taps on the reply preview
 * reach the caller.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedTextMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (message: UiMessage, messageView: View) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {

    /**
     * position is not used here, since neither callback takes it.
     */
    override fun bindTo(uiMessage: UiMessage, position: Int): Unit = with(itemView) {
        val message = uiMessage as UiTextMessage

        findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message.replyMessage)

        findViewById<MaterialTextView>(R.id.forwardedTextMtv).isVisible = message.isForwarded

        findViewById<MaterialTextView>(R.id.textMessageMtv).text = message.text

        findViewById<MaterialTextView>(R.id.privateReceivedTextMessageTimeMtv).text = message.time

        findViewById<ImageView>(R.id.favoriteMessagesIconIv).isVisible = message.isFavorite

        setOnLongClickListener {
            // The bubble layout is passed as the anchor view, and returning true marks the long
            // press as handled.
            onMessageLongClicked(message, findViewById<ConstraintLayout>(R.id.messageMcl))
            true
        }

        // A null replyMessage is passed through unchanged, so the callback must handle the
        // no-reply case.
        findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
