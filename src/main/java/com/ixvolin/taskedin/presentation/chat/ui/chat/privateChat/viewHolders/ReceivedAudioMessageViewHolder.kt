/*
 * Fills a received audio message row with the reply preview, a file name built from the display
 * name and the URL's extension, the time, the favorite and forwarded markers and an optional
 * caption. It also wires the tap, long-press and reply-tap callbacks. Every view state and
 * listener is set again on each bind, because a recycled row keeps whatever the previous message
 * left behind.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.privateChat.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class ReceivedAudioMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (item: UiUserMessage?) -> Unit,
) : BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        with(itemView) {
            // Precondition: only UiAudioMessage items may reach this holder; any other type throws
            // ClassCastException.
            val item = uiMessage as UiAudioMessage
            findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(item.replyMessage)
            // For example, "track" with a URL ending in "song.mp3" gives "track.mp3"; if the URL
            // contains no dot, substringAfterLast returns the whole URL and it is appended after
            // "track.".
            val displayName = item.displayName + "." + item.url.substringAfterLast(".")
            findViewById<MaterialTextView>(R.id.privateReceivedAudioMessageMtv).text = displayName
            findViewById<MaterialTextView>(R.id.privateReceivedAudioMessageMessageTimeMtv).text = item.time

            // Both branches are set so that a recycled row does not keep the icon from an earlier
            // favorite message; GONE also frees the icon's space.
            with(findViewById<ImageView>(R.id.favoriteMessagesIconIv)) {
                visibility = if (item.isFavorite) View.VISIBLE else View.GONE
            }

            with(findViewById<MaterialTextView>(R.id.forwardedTextMtv)) {
                visibility = if (item.isForwarded) View.VISIBLE else View.GONE
            }

            findViewById<TextView>(R.id.captionTv).text = item.text
            // The caption is hidden when the text is empty, so no blank line is left under the
            // audio name.
            with(findViewById<TextView>(R.id.captionTv)) {
                visibility = if (item.text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            setOnClickListener {
                onMessageClicked(item, position)
            }

            // The inner messageMcl view is passed as the anchor rather than the whole row, and
            // returning true consumes the long press so the tap listener does not fire as well.
            setOnLongClickListener {
                onMessageLongClicked.invoke(
                    item,
                    findViewById<ConstraintLayout>(R.id.messageMcl)
                )
                true
            }

            // replyMessage may be null, and it is passed on as it is to a callback that accepts
            // null.
            findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
                onRepliedMessageClicked(item.replyMessage)
            }
        }
    }
}
