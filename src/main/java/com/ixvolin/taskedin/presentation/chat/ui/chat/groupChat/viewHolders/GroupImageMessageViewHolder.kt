/*
 * Fills a recycled group-chat row with an image message: reply preview, favorite and forwarded
 * markers, round sender avatar, sender name, the image itself, an optional caption and the time.
 * The image view's horizontal margins depend on whether the reply preview ends up visible. The
 * margins from the inflated layout are therefore saved once at construction and restored whenever
 * no reply is shown. Every bind sets each visibility and margin in both branches, because a
 * recycled row still carries the state of the previous message. Clicks, long clicks and reply taps
 * go to the three constructor callbacks.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiImageMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class GroupImageMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit,
) : BaseChatViewHolder(itemView) {

    /**
     * Read once from the freshly inflated layout, before any bind has changed the params; reading
     * them in bindTo instead would pick up the 16 px left by an earlier reply message.
     */
    private val defaultImageMarginStart =
        (itemView.findViewById<ShapeableImageView>(R.id.messageImageImgv).layoutParams as ViewGroup.MarginLayoutParams).marginStart
    private val defaultImageMarginEnd =
        (itemView.findViewById<ShapeableImageView>(R.id.messageImageImgv).layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    override fun bindTo(uiMessage: UiMessage, position: Int) {
        with(itemView) {
            // The adapter must route only UiImageMessage items here; other subtypes fail this cast
            // with a ClassCastException.
            val message = uiMessage as UiImageMessage
            findViewById<ReplyMessageView>(R.id.replyMessageView)
                .setMessage(message.replyMessage)

            findViewById<ImageView>(R.id.favoriteMessagesIconIv).visibility =
                if (message.isFavorite) View.VISIBLE
                else View.GONE

            findViewById<MaterialTextView>(R.id.forwardedTextMtv).visibility =
                if (message.isForwarded) View.VISIBLE
                else View.GONE

            // This check runs after setMessage, so it sees whatever visibility that call left on
            // the reply view; moving it above setMessage would test the previous message's state.
            if (findViewById<ReplyMessageView>(R.id.replyMessageView).visibility == View.VISIBLE) {
                // add margins
                val params =
                    findViewById<ShapeableImageView>(R.id.messageImageImgv).layoutParams as ViewGroup.MarginLayoutParams
                // MarginLayoutParams margins are in pixels, so this is 16 px regardless of screen
                // density.
                params.marginStart = 16
                params.marginEnd = 16
                // Reassigning layoutParams requests a new layout, which changing the fields alone
                // does not.
                findViewById<ShapeableImageView>(R.id.messageImageImgv).layoutParams = params
            } else {
                // restore the margins from the inflated layout
                val params =
                    findViewById<ShapeableImageView>(R.id.messageImageImgv).layoutParams as ViewGroup.MarginLayoutParams
                // Without this branch, a row first used for a reply message would keep the 16 px
                // margins when recycled for a message without one.
                params.marginStart = defaultImageMarginStart
                params.marginEnd = defaultImageMarginEnd
                findViewById<ShapeableImageView>(R.id.messageImageImgv).layoutParams = params
            }

            val senderAvatarIv = findViewById<ImageView>(R.id.senderAvatarIv)
            Coil.imageLoader(senderAvatarIv.context).enqueue(
                ImageRequest.Builder(senderAvatarIv.context)
                    .data(message.senderAvatar)
                    .target(senderAvatarIv)
                    .apply {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ic_default_user_icon)
                        error(R.drawable.ic_default_user_icon)
                        // error covers a failed load and fallback covers a null senderAvatar; both
                        // show the default icon.
                        fallback(R.drawable.ic_default_user_icon)
                    }
                    .build()
            )

            findViewById<MaterialTextView>(R.id.senderNameMtv).text = message.senderName

            val messageImageImgv = findViewById<ShapeableImageView>(R.id.messageImageImgv)
            Coil.imageLoader(messageImageImgv.context).enqueue(
                ImageRequest.Builder(messageImageImgv.context)
                    .data(message.url)
                    .target(messageImageImgv)
                    .build()
            )

            Glide.with(itemView.context)
                .load(message.url)
                .into(findViewById<ShapeableImageView>(R.id.messageImageImgv))

            findViewById<MaterialTextView>(R.id.messageCaptionMtv).text = message.text
            findViewById<MaterialTextView>(R.id.messageCaptionMtv).apply {
                // An empty caption is collapsed with GONE so the image bubble does not reserve
                // space for it.
                visibility = if (message.text.isNotEmpty()) View.VISIBLE else View.GONE
            }

            findViewById<MaterialTextView>(R.id.timeMtv).text = message.time

            // The listener is replaced on every bind; position is the value at bind time and goes
            // stale if items shift without a rebind.
            setOnClickListener { onMessageClicked(message, position) }

            // Returning true consumes the long press so the normal click listener does not also
            // fire; the callback gets the bubble layout, not the whole row.
            setOnLongClickListener {
                onMessageLongClicked.invoke(message, findViewById<ConstraintLayout>(R.id.messageMcl))
                true
            }

            findViewById<ReplyMessageView>(R.id.replyMessageView)
                .setOnClickListener {
                    // replyMessage may be null and is passed through unchanged.
                    onRepliedMessageClicked(message.replyMessage)
                }
        }
    }
}
