/*
 * Fills a recycled group-chat row with a document message: reply preview, favorite and forwarded
 * markers, round sender avatar, sender name, a file name built from the display name plus the
 * URL's extension, time and an optional caption. All views are looked up by id on every bind. Each
 * visibility is set in both branches, so state left on the recycled row by a previous message does
 * not carry over. Clicks, long clicks and taps on the reply preview go to the three callbacks
 * given at construction.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiDocumentMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class GroupDocumentMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit,
) : BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        with(itemView) {
            // The adapter must route only UiDocumentMessage items here; any other UiMessage
            // subtype fails this cast with a ClassCastException.
            val message = uiMessage as UiDocumentMessage
            findViewById<ReplyMessageView>(R.id.replyMessageView)
                .setMessage(message.replyMessage)

            findViewById<ImageView>(R.id.favoriteMessagesIconIv).visibility =
                if (message.isFavorite) View.VISIBLE
                else View.GONE

            findViewById<MaterialTextView>(R.id.forwardedTextMtv).visibility =
                if (message.isForwarded) View.VISIBLE
                else View.GONE

            val senderAvatarImgv = findViewById<ImageView>(R.id.senderAvatarImgv)
            Coil.imageLoader(senderAvatarImgv.context).enqueue(
                ImageRequest.Builder(senderAvatarImgv.context)
                    .data(message.senderAvatar)
                    .target(senderAvatarImgv)
                    .apply {
                        transformations(CircleCropTransformation())
                        // The placeholder shows while loading, error shows on a failed load and
                        // fallback shows when senderAvatar is null, so the slot shows the default
                        // icon rather than an avatar left from a previous message.
                        placeholder(R.drawable.ic_default_user_icon)
                        error(R.drawable.ic_default_user_icon)
                        fallback(R.drawable.ic_default_user_icon)
                    }
                    .build()
            )

            findViewById<MaterialTextView>(R.id.senderNameMtv).text = message.senderName

            // The extension is everything after the last dot of the URL, e.g. displayName "report"
            // with url ".../files/a.pdf" gives "report.pdf"; a URL with no dot yields the whole
            // URL as the extension.
            val fileName = "${message.displayName}.${message.url.substringAfterLast(".")}"
            findViewById<MaterialTextView>(R.id.fileNameMtv).text =
                fileName

            findViewById<MaterialTextView>(R.id.timeMtv).text = message.time

            findViewById<TextView>(R.id.captionTv).text = message.text
            findViewById<TextView>(R.id.captionTv).apply {
                // An empty caption is collapsed with GONE so it takes no space in the bubble.
                visibility = if (uiMessage.text.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The listener is replaced on every bind, so it reports the message last bound;
            // position is captured as of this bind and goes stale if items move without a rebind.
            setOnClickListener { onMessageClicked(message, position) }

            // Returning true consumes the long press so the normal click listener does not also
            // fire; the callback gets the bubble layout rather than the whole row.
            setOnLongClickListener {
                onMessageLongClicked.invoke(message, findViewById<ConstraintLayout>(R.id.messageMcl))
                true
            }

            findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
                // replyMessage may be null, and the callback receives it as is.
                onRepliedMessageClicked(message.replyMessage)
            }
        }
    }
}
