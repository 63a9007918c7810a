/*
 * Binds a received audio message in a group chat to its item view: sender avatar and name, file
 * name, time, an optional caption, and the favourite and forwarded markers. bindTo reads
 * everything from the given UiAudioMessage. It sets the click, long-click and reply listeners
 * again on each call, so a recycled view does not keep the handlers of the message it showed
 * before.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiAudioMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder
import kotlinx.android.synthetic.main.group_received_audio_message_item.view.*

class GroupAudioMessageViewHolder(
    itemView: View,
    private val onMessageLongClicked: (UiMessage, View) -> Unit,
    private val onMessageClicked: (UiMessage, Int) -> Unit,
    private val onRepliedMessageClicked: (UiUserMessage?) -> Unit
) : BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int) = with(itemView) {
        // Fails with ClassCastException for any other message type; after it, uiMessage is
        // smart-cast for the rest of the block.
        uiMessage as UiAudioMessage

        replyMessageView.setMessage(uiMessage.replyMessage)

        favoriteMessagesIconIv.isVisible = uiMessage.isFavorite

        // Sender avatar, cropped to a circle, with the default user icon as placeholder
        val avatarIv = groupReceivedAudioMessageSenderAvatarIv
        val imageLoader = Coil.imageLoader(avatarIv.context)
        val request = ImageRequest.Builder(avatarIv.context)
            .data(uiMessage.senderAvatar)
            .target(avatarIv)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        imageLoader.enqueue(request)

        forwardedTextMtv.isVisible = uiMessage.isForwarded

        senderNameMtv.text = uiMessage.senderName

        // Takes the extension from the text after the last dot in url: displayName "memo" with url
        // ".../voice.mp3" gives "memo.mp3", while a url with no dot is appended whole.
        val fileName = uiMessage.displayName + "." + uiMessage.url.substringAfterLast(".")

        fileNameMtv.text = fileName

        timeMtv.text = uiMessage.time

        captionTv.text = uiMessage.text
        captionTv.isVisible = uiMessage.text.isNotEmpty()

        setOnClickListener { onMessageClicked(uiMessage, position) }
        // Returning true consumes the long press so no ordinary click follows; messageMcl, not the
        // whole item, is the view handed to the handler.
        setOnLongClickListener {
            onMessageLongClicked.invoke(uiMessage, messageMcl)
            true
        }
        replyMessageView.setOnClickListener { onRepliedMessageClicked(uiMessage.replyMessage) }
    }
}
