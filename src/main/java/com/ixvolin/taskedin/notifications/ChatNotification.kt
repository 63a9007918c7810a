/*
 * Turns a flat string map of chat fields into the objects needed to show a chat notification.
 * Every field is read once at construction. chatRoom and unreadMessage are each built only when
 * all of their required keys are present, and are null otherwise. channelId picks the channel from
 * the room sub type. Callers null-check each result before using it.
 */
package com.ixvolin.taskedin.notifications

import com.ixvolin.taskedin.presentation.chat.unread_messages.ChatRoom
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessage

data class ChatNotification(val map: Map<String, String>) {
    private val companyId = map["companyId"]

    private val roomId = map["roomId"]

    private val roomType = map["roomType"]

    private val roomSubType = map["roomSubType"]

    private val roomName = map["roomName"]

    private val roomPicture = map["roomPicture"]

    private val messageId = map["messageId"]

    private val messageType = map["messageType"]

    /**
     * A missing or non-numeric timestamp, such as "abc", becomes null, and that alone makes
     * unreadMessage null.
     */
    private val messageTimeStamp = map["messageTimeStamp"]?.toLongOrNull()

    private val senderId = map["senderId"]

    private val senderName = map["senderName"]

    private val senderAvatar = map["senderAvatar"]

    private val text = map["text"] ?: ""

    private val url = map["url"]

    val chatRoom =
        if (roomId != null && roomType != null && roomSubType != null && senderName != null) {
            ChatRoom(
                roomId,
                roomType,
                roomSubType,
                roomName.takeIf { !it.isNullOrBlank() } ?: senderName,
                roomPicture,
                senderId
            )
        } else null

    val unreadMessage =
        if (roomId != null && messageId != null && messageType != null && messageTimeStamp != null
            && senderId != null && senderName != null
        ) {
            UnreadMessage(
                messageId,
                messageType,
                text,
                url,
                messageTimeStamp,
                roomId,
                senderId,
                senderName,
                senderAvatar,
            )
        } else null

    val channelId = getNotificationChannel(roomSubType)
}
