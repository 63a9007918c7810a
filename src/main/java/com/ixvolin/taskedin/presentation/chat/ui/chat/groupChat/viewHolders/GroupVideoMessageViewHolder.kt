/*
 * Binds a group-chat video message to one recycled row. The row shows the reply preview, the
 * favourite and forwarded markers, a thumbnail and a circle-cropped sender avatar loaded through
 * Coil, the sender name, video name and time, and an optional caption. A tap, a long press and a
 * tap on the reply preview each go to a callback given at construction; the tap also passes the
 * position supplied to bindTo. Each call to bindTo resets every view and listener, so the row
 * carries no state from an earlier message.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiVideoMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class GroupVideoMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {
    /**
     * Expects a UiVideoMessage; any other UiMessage makes the cast throw ClassCastException.
     */
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        (uiMessage as UiVideoMessage).apply {
            itemView.apply {
                findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(replyMessage)
                findViewById<ImageView>(R.id.favoriteMessagesIconIv).visibility =
                    if (isFavorite) View.VISIBLE else View.GONE
                findViewById<MaterialTextView>(R.id.forwardedTextMtv).visibility =
                    if (isForwarded) View.VISIBLE else View.GONE
                val thumbnailIv: ImageView = findViewById<ShapeableImageView>(R.id.thumbnailIv)
                val thumbnailLoader = Coil.imageLoader(thumbnailIv.context)
                // Unlike the avatar request, the thumbnail request sets no placeholder, error or
                // fallback drawable and no transformation.
                thumbnailLoader.enqueue(
                    ImageRequest.Builder(thumbnailIv.context)
                        .data(thumbnail)
                        .target(thumbnailIv)
                        .build()
                )
                // Circle-cropped sender avatar, default icon while loading or when missing
                val senderAvatarImgv = findViewById<ImageView>(R.id.senderAvatarImgv)
                val avatarLoader = Coil.imageLoader(senderAvatarImgv.context)
                val avatarRequest = ImageRequest.Builder(senderAvatarImgv.context)
                    .data(senderAvatar)
                    .target(senderAvatarImgv)
                    .apply {
                        // The circle crop applies only to the loaded avatar; the default icon set
                        // below is shown unchanged.
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.ic_default_user_icon)
                        error(R.drawable.ic_default_user_icon)
                        fallback(R.drawable.ic_default_user_icon)
                    }
                    .build()
                avatarLoader.enqueue(avatarRequest)
                findViewById<MaterialTextView>(R.id.senderNameMtv).text = senderName
                findViewById<TextView>(R.id.videoNameTv).text = displayName
                findViewById<MaterialTextView>(R.id.timeMtv).text = time
                findViewById<TextView>(R.id.caption_tv).text = text
                // The caption is hidden only for an empty string, as with a video sent with no
                // text. A caption of only spaces still counts as non-empty and stays visible.
                findViewById<TextView>(R.id.caption_tv).visibility =
                    if (uiMessage.text.isNotEmpty()) View.VISIBLE else View.GONE
                // The position is the one given to this bind and is captured in the lambda; it is
                // not read again when the row is tapped.
                setOnClickListener {
                    onMessageClicked(uiMessage, position)
                }
                // Returning true consumes the long press, so the click listener above does not
                // also fire. The view passed on is the messageMcv layout, not the whole row.
                setOnLongClickListener {
                    onMessageLongClicked(uiMessage, findViewById<ConstraintLayout>(R.id.messageMcv))
                    true
                }
                // replyMessage may be null and is passed on unchanged.
                findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
                    onRepliedMessageClicked(replyMessage)
                }
            }
        }
    }

}
