/*
 * Fills one row of a recent-chats list from a Room: title, time of the last message, round avatar,
 * a preview of the last message, and a status icon for messages the user sent. bindTo first picks
 * the avatar placeholder and a RoomTypes value from the kind of room. It then branches on the kind
 * of last message and hands preview text, media icon and sender name to handelLastMessageUi, and
 * the status icon to handelLastMessageStatus. Views are looked up with findViewById on every bind,
 * and each message branch sets the visibility of the status icon, so a recycled row does not keep
 * another room's state. Both click callbacks are reattached on each bind with the room being
 * shown.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chat.core.entities.AudioMessage
import com.chat.core.entities.DeletedMessage
import com.chat.core.entities.DocumentMessage
import com.chat.core.entities.GroupRoom
import com.chat.core.entities.ImageMessage
import com.chat.core.entities.LocationMessage
import com.chat.core.entities.MessageStatus
import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.RecordMessage
import com.chat.core.entities.Room
import com.chat.core.entities.ServerMessage
import com.chat.core.entities.TaskRoom
import com.chat.core.entities.TextMessage
import com.chat.core.entities.UserMessage
import com.chat.core.entities.VideoMessage
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.getPrettyDate
import com.ixvolin.taskedin.presentation.getString
import com.ixvolin.taskedin.presentation.chat.entities.getServerMessageUiText
import com.ixvolin.taskedin.presentation.chat.ui.forward.RoomTypes

/**
 * Holds no state of its own besides the two callbacks: onRecentChatClicked fires for a tap
 * anywhere on the row, and onRecentChatAvatarClicked fires for a tap on the avatar image only.
 */
class RecentChatsViewHolder(
    itemView: View,
    private val onRecentChatClicked: (Room) -> Unit,
    private val onRecentChatAvatarClicked: (Room) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    fun bindTo(recentChat: Room) {
        itemView.findViewById<MaterialTextView>(R.id.recentChatTitleMtv).text = recentChat.name
        // A room with no last message passes 0L to getPrettyDate, so the time shown comes from
        // that call with a zero timestamp, not from a blank value.
        itemView.findViewById<MaterialTextView>(R.id.recentChatLastMessageTimeMtv).text =
            getPrettyDate(recentChat.lastMessage?.timeStamp?.time ?: 0L, false, itemView.context)

        // Used as an expression with no else branch, so this compiles only while these three cases
        // cover every Room. A new Room subclass fails to compile here until it gets a branch and a
        // RoomTypes value.
        val roomType = when (recentChat) {
            is PrivateRoom -> {
                // Coil loads the picture cut to a circle. The default user icon shows while
                // loading (placeholder), when the load fails (error) and when pictureUrl is null
                // (fallback).
                itemView.findViewById<ImageView>(R.id.recentChatPictureIv).let { imageView ->
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .data(recentChat.pictureUrl)
                            .target(imageView)
                            .transformations(CircleCropTransformation())
                            .placeholder(R.drawable.ic_default_user_icon)
                            .error(R.drawable.ic_default_user_icon)
                            .fallback(R.drawable.ic_default_user_icon)
                            .build()
                    )
                }
                RoomTypes.PRIVATE_ROOM
            }
            is GroupRoom -> {
                // Group rooms use the default group icon in all three fallback slots instead of
                // the user icon.
                itemView.findViewById<ImageView>(R.id.recentChatPictureIv).let { imageView ->
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context).data(recentChat.pictureUrl)
                            .target(imageView).transformations(CircleCropTransformation())
                            .placeholder(R.drawable.ic_default_group).error(R.drawable.ic_default_group)
                            .fallback(R.drawable.ic_default_group).build()
                    )
                }
                RoomTypes.GROUP_ROOM
            }
            is TaskRoom -> {
                // Task rooms load their avatar exactly as group rooms do.
                itemView.findViewById<ImageView>(R.id.recentChatPictureIv).let { imageView ->
                    imageView.context.imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context).data(recentChat.pictureUrl)
                            .target(imageView).transformations(CircleCropTransformation())
                            .placeholder(R.drawable.ic_default_group).error(R.drawable.ic_default_group)
                            .fallback(R.drawable.ic_default_group).build()
                    )
                }
                // Task rooms count as GROUP_ROOM, so their previews get the "name: " sender prefix
                // that private rooms never show.
                RoomTypes.GROUP_ROOM
            }
        }

        // The branches read recentChat.lastMessage again and cast it rather than using a smart
        // cast. Each cast matches the type checked by its own branch, so it cannot fail there.
        when (recentChat.lastMessage) {
            is ServerMessage -> {
                handelLastMessageUi(
                    text = recentChat.lastMessage?.let {
                        // Server messages show text built from the raw text value by
                        // getServerMessageUiText, with no sender name. The "" fallback cannot be
                        // reached inside this branch.
                        getServerMessageUiText(it.text.value, itemView.context)
                    } ?: "",
                    isMediaMessage = false,
                    roomType = roomType
                )
                // Server messages never show a status icon, whoever triggered them.
                itemView.findViewById<ImageView>(R.id.iv_message_status).apply {
                    isVisible = false
                }
            }
            is TextMessage -> {
                // For messages the user sent, senderName is null, so the preview never prefixes
                // the user's own name. For received messages in group or task rooms it shows
                // "name: ".
                handelLastMessageUi(
                    text = recentChat.lastMessage?.text?.value ?: "",
                    isMediaMessage = false,
                    senderName = if ((recentChat.lastMessage as TextMessage).isSender) null else (recentChat.lastMessage as TextMessage).senderName.value,
                    roomType = roomType
                )
                // The status icon is set only for the user's own messages; received ones hide it.
                handelLastMessageStatus((recentChat.lastMessage as TextMessage).isSender, (recentChat.lastMessage as TextMessage))
            }
            is ImageMessage -> {
                // Media messages show a fixed label and icon instead of their content. The same
                // pattern repeats below for records, audio, video and documents, each with its own
                // string and drawable.
                handelLastMessageUi(
                    text = itemView.getString(R.string.last_message_media_type_photo),
                    isMediaMessage = true,
                    mediaRes = R.drawable.ic_camera_alt_black,
                    senderName = if ((recentChat.lastMessage as ImageMessage).isSender) null else (recentChat.lastMessage as ImageMessage).senderName.value,
                    roomType = roomType
                )
                handelLastMessageStatus((recentChat.lastMessage as ImageMessage).isSender, (recentChat.lastMessage as ImageMessage))
            }
            is RecordMessage -> {
                handelLastMessageUi(
                    text = itemView.getString(R.string.last_message_media_type_record),
                    isMediaMessage = true,
                    mediaRes = R.drawable.ic_voice,
                    senderName = if ((recentChat.lastMessage as RecordMessage).isSender) null else (recentChat.lastMessage as RecordMessage).senderName.value,
                    roomType = roomType
                )
                handelLastMessageStatus((recentChat.lastMessage as RecordMessage).isSender, (recentChat.lastMessage as RecordMessage))
            }
            is AudioMessage -> {
                handelLastMessageUi(
                    text = itemView.getString(R.string.last_message_media_type_audio),
                    isMediaMessage = true,
                    mediaRes = R.drawable.ic_audio,
                    senderName = if ((recentChat.lastMessage as AudioMessage).isSender) null else (recentChat.lastMessage as AudioMessage).senderName.value,
                    roomType = roomType
                )
                handelLastMessageStatus((recentChat.lastMessage as AudioMessage).isSender, (recentChat.lastMessage as AudioMessage))
            }
            is VideoMessage -> {
                handelLastMessageUi(
                    text = itemView.getString(R.string.last_message_media_type_video),
                    isMediaMessage = true,
                    mediaRes = R.drawable.ic_play_video,
                    senderName = if ((recentChat.lastMessage as VideoMessage).isSender) null else (recentChat.lastMessage as VideoMessage).senderName.value,
                    roomType = roomType
                )
                handelLastMessageStatus((recentChat.lastMessage as VideoMessage).isSender, (recentChat.lastMessage as VideoMessage))
            }
            is DocumentMessage -> {
                handelLastMessageUi(
                    text = itemView.getString(R.string.last_message_media_type_document),
                    isMediaMessage = true,
                    mediaRes = R.drawable.ic_document_attachment,
                    senderName = if ((recentChat.lastMessage as DocumentMessage).isSender) null else (recentChat.lastMessage as DocumentMessage).senderName.value,
                    roomType = roomType
                )
                handelLastMessageStatus((recentChat.lastMessage as DocumentMessage).isSender, (recentChat.lastMessage as DocumentMessage))
            }
            is DeletedMessage -> {
                // A deleted message picks its wording by sender. Your own deletion gets no name
                // prefix; a received one keeps the sender's name for group rooms.
                if ((recentChat.lastMessage as DeletedMessage).isSender)
                    handelLastMessageUi(
                        text = itemView.getString(R.string.my_deleted_message_text),
                        isMediaMessage = false,
                        roomType = roomType
                    )
                else
                    handelLastMessageUi(
                        text = itemView.getString(R.string.received_deleted_message_text),
                        isMediaMessage = false,
                        senderName = (recentChat.lastMessage as DeletedMessage).senderName.value,
                        roomType = roomType
                    )
                // Deleted messages hide the status icon even when the user sent them.
                itemView.findViewById<ImageView>(R.id.iv_message_status).apply {
                    isVisible = false
                }
            }
            is LocationMessage -> {
                // No senderName is passed here, so location messages never get a sender prefix,
                // even in group rooms. Their status icon still follows the normal rules.
                handelLastMessageUi(
                    text = itemView.getString(R.string.last_message_location_type),
                    isMediaMessage = true,
                    mediaRes = R.drawable.ic_baseline_location_on_24,
                    roomType = roomType
                )
                handelLastMessageStatus((recentChat.lastMessage as LocationMessage).isSender, (recentChat.lastMessage as LocationMessage))
            }
            // A room without messages yet clears the last-message line and the status icon.
            null -> {
                handelLastMessageUi(text = "", isMediaMessage = false, roomType = roomType)
                itemView.findViewById<ImageView>(R.id.iv_message_status).isVisible = false
            }
        }
        // Setting the listener replaces the one from an earlier bind. A recycled row therefore
        // reports the room it shows now, not one it showed before.
        itemView.setOnClickListener {
            onRecentChatClicked(recentChat)
        }
        // Once the avatar has its own click listener it handles its own taps. A tap on the picture
        // reaches onRecentChatAvatarClicked and not the row's listener.
        itemView.findViewById<ImageView>(R.id.recentChatPictureIv).setOnClickListener {
            onRecentChatAvatarClicked(recentChat)
        }
    }

    /**
     * Sets the media icon's visibility, the preview text and the sender-name view on every call,
     * so nothing from the previous bind survives. A name shows only when senderName is non-null
     * and the room is GROUP_ROOM. Example: senderName "N" in a group room gives the prefix "N: "
     * before the preview text; in a private room the same call hides the name.
     */
    private fun handelLastMessageUi(
        text: String,
        isMediaMessage: Boolean,
        @DrawableRes mediaRes: Int = 0,
        senderName: String?=null,
        roomType: RoomTypes
    ) {
        // Shown only for media messages. A hidden icon keeps whatever drawable it last had, which
        // is harmless while it stays invisible.
        itemView.findViewById<ImageView>(R.id.recentChatLastMessageIconIv).isVisible = isMediaMessage
        itemView.findViewById<MaterialTextView>(R.id.recentChatLastMessageTitleMtv).text = text
        if (senderName!= null) {
            when (roomType) {
                RoomTypes.PRIVATE_ROOM -> {
                    itemView.findViewById<MaterialTextView>(R.id.recentChatLastMessageSenderNameMtv).isVisible =
                        false
                }
                RoomTypes.GROUP_ROOM -> {
                    itemView.findViewById<MaterialTextView>(R.id.recentChatLastMessageSenderNameMtv).isVisible =
                        true
                    itemView.findViewById<MaterialTextView>(R.id.recentChatLastMessageSenderNameMtv).text =
                        "$senderName: "
                }
            }
        }else{
            itemView.findViewById<MaterialTextView>(R.id.recentChatLastMessageSenderNameMtv).isVisible =
                false
        }

        // The media drawable is loaded through Coil's image loader from a resource id, not set
        // directly with setImageResource.
        if (isMediaMessage)
            itemView.findViewById<ImageView>(R.id.recentChatLastMessageIconIv).let { imageView ->
                imageView.context.imageLoader.enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(mediaRes)
                        .target(imageView)
                        .build())
            }
    }

    /**
     * Shows the status icon only when isSender is true. At every call site isSender is the
     * message's own isSender, so only the user's own messages get a status icon. Seen, Sent and
     * Delivered each have their own drawable. Uploading, Failed and Pending all share the pending
     * drawable, so a failed message looks the same as one still waiting.
     */
    private fun handelLastMessageStatus(isSender : Boolean, message: UserMessage) {
        if (isSender) {
            itemView.findViewById<ImageView>(R.id.iv_message_status).apply {
                isVisible = true
            }
            when (message.status) {
                is MessageStatus.Seen -> {
                    itemView.findViewById<ImageView>(R.id.iv_message_status)
                        .setImageResource(R.drawable.ic_seen_24dp)
                }
                is MessageStatus.Sent -> {
                    itemView.findViewById<ImageView>(R.id.iv_message_status)
                        .setImageResource(R.drawable.ic_sent_24dp)
                }
                is MessageStatus.Delivered -> {
                    itemView.findViewById<ImageView>(R.id.iv_message_status)
                        .setImageResource(R.drawable.ic_delevired_24dp)
                }
                is MessageStatus.Uploading,
                is MessageStatus.Failed,
                is MessageStatus.Pending -> {
                    itemView.findViewById<ImageView>(R.id.iv_message_status)
                        .setImageResource(R.drawable.ic_pending)
                }
            }
        } else {
            // Received messages hide the icon, so a recycled row does not keep the previous room's
            // status.
            itemView.findViewById<ImageView>(R.id.iv_message_status).apply {
                isVisible = false
            }
        }
    }
}
