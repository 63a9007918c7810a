/*
 * Binds a deleted message in a group chat, showing only the sender's avatar, name and time. No
 * listeners are set and no message content is shown.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.groupChat.viewHolders

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.entities.UiDeletedMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatViewHolder
import kotlinx.android.synthetic.main.group_received_deleted_message_item.view.*

class GroupDeletedMessageViewHolder(
    itemView: View
):BaseChatViewHolder(itemView) {

    override fun bindTo(uiMessage: UiMessage, position: Int) = with(itemView){
        // Casting fails for anything but UiDeletedMessage.
        uiMessage as UiDeletedMessage

        // Sender avatar, cropped to a circle, with the default user icon as placeholder
        val avatarIv = senderAvatarIv
        val imageLoader = Coil.imageLoader(avatarIv.context)
        // A null senderAvatar shows the fallback icon and a failed load shows the error icon, both
        // the default user icon.
        val request = ImageRequest.Builder(avatarIv.context)
            .data(uiMessage.senderAvatar)
            .target(avatarIv)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        imageLoader.enqueue(request)

        senderNameMtv.text = uiMessage.senderName

        timeMtv.text = uiMessage.time

    }
}
