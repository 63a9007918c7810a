/*
 * Binds a group-chat text message to one recycled row. It shows or hides the favourite and
 * forwarded markers, fills the reply preview, sender name, text and time, and loads the sender's
 * avatar through Coil. Nothing is changed here in response to the user: a long press and a tap on
 * the reply preview go to the two callbacks given at construction, and the owner of the list
 * decides what happens.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiTextMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.ReplyMessageView
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder

class GroupTextMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
): BaseChatViewHolder(itemView) {

    /**
     * Expects a UiTextMessage; any other UiMessage makes the cast throw ClassCastException. Every
     * view is set on each call, with both branches of each visibility check, so a recycled row
     * keeps nothing from the message it showed before.
     */
    override fun bindTo(uiMessage: UiMessage, position: Int) {
        (uiMessage as UiTextMessage).apply {
            itemView.apply {
                findViewById<ReplyMessageView>(R.id.replyMessageView).setMessage(replyMessage)
                findViewById<ImageView>(R.id.favoriteMessagesIconIv).visibility =
                    if (isFavorite) View.VISIBLE else View.GONE
                findViewById<MaterialTextView>(R.id.forwardedTextMtv).visibility =
                    if (isForwarded) View.VISIBLE else View.GONE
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
                findViewById<MaterialTextView>(R.id.textMessageMtv).text = text
                findViewById<MaterialTextView>(R.id.timeMtv).text = time
                // Returning true consumes the long press, so the row does not also register a
                // click. The callback gets the messageMcl layout rather than the whole row.
                setOnLongClickListener {
                    onMessageLongClicked(uiMessage, findViewById<ConstraintLayout>(R.id.messageMcl))
                    true
                }
                // The callback receives replyMessage even when it is null, so it must handle a
                // message that replies to nothing.
                findViewById<ReplyMessageView>(R.id.replyMessageView).setOnClickListener {
                    onRepliedMessageClicked(replyMessage)
                }
            }
        }
    }

}
