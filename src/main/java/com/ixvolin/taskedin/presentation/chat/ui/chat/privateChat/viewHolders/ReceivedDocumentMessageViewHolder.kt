/*
 * Binds a received document message into a recycled chat row. It shows the file name with an
 * extension taken from the URL, the time, the favorite and forwarded markers, an optional caption
 * and a reply preview, and passes taps, long presses and reply-preview taps to the three
 * constructor callbacks.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedDocumentMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        // The adapter must send only UiDocumentMessage items to this holder, because any other
        // subtype makes this cast throw ClassCastException.
        val message = uiMessage as UiDocumentMessage
        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(message.replyMessage)

        // The extension is the text after the last dot in the URL, so displayName "notes" with url
        // ".../file.pdf" shows as "notes.pdf".
        val displayName = message.displayName + "." + message.url.substringAfterLast(".")

        itemView.findViewById<MaterialTextView>(R.id.privateReceivedDocumentMessageDisplayNameTv).text = displayName
        itemView.findViewById<MaterialTextView>(R.id.privateReceivedDocumentMessageTimeMtv).text = message.time
        itemView.findViewById<ImageView>(R.id.favoriteMessagesIconIv).isVisible = message.isFavorite
        itemView.findViewById<MaterialTextView>(R.id.forwardedTextMtv).isVisible = message.isForwarded
        itemView.findViewById<TextView>(R.id.captionTv).text = message.text
        itemView.findViewById<TextView>(R.id.captionTv).isVisible = uiMessage.text.isNotEmpty()
        // The listeners are replaced on every bind so that a recycled row reports its current
        // message and the position it was bound at.
        itemView.setOnClickListener {
            onMessageClicked(message,position)
        }

        // Returning true consumes the long press, so the click listener does not fire as well, and
        // the callback gets the messageMcl layout rather than the whole row.
        itemView.setOnLongClickListener {
            val layout = itemView.findViewById<ConstraintLayout>(R.id.messageMcl)
            onMessageLongClicked.invoke(message, layout)
            true
        }


        itemView.findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
            onRepliedMessageClicked(message.replyMessage)
        }
    }
}
