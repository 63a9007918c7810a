package com.ixvolin.taskedin.notifications

import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.chat.core.contracts.IMessagesStatus
import com.chat.firebaseimpl.ChatSdk
import com.ixvolin.taskedin.ChatRoomNavArgs
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import com.ixvolin.taskedin.presentation.getNotificationBitmap
import com.ixvolin.taskedin.presentation.getNotificationIcon
import com.ixvolin.taskedin.presentation.isNotificationChannelEnabled
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import java.time.Instant
import kotlin.math.abs

private val cameraEmoji = String(Character.toChars(0x1F4F7))
private val micEmoji = String(Character.toChars(0x1F3A4))
private val musicalNoteEmoji = String(Character.toChars(0x1F3B5))
private val videoEmoji = String(Character.toChars(0x1F4F9))
private val documentEmoji = String(Character.toChars(0x1F4C4))
private val locationEmoji = String(Character.toChars(0x1F4CC))

suspend fun Context.handleChatNotification(
    data: Map<String, String>,
    unreadMessagesDao: UnreadMessagesDao,
    account: Account,
    messagesStatusManager: IMessagesStatus
) {
    val context = this
    val nonNullRemoteMessage = ChatNotification(data)
    val chatRoom = nonNullRemoteMessage.chatRoom ?: return
    val unreadMessage = nonNullRemoteMessage.unreadMessage ?: return
    val channelId = nonNullRemoteMessage.channelId ?: return

    val isInRoom = ChatSdk.inRoom == chatRoom.roomId && !ChatSdk.isPaused

    // Own messages and messages of the currently open room are not marked as delivered
    if (!isInRoom && unreadMessage.senderId != account.user.id.id.toString()) {
        messagesStatusManager.setMessageDelivered(chatRoom.roomId, unreadMessage.messageId)
        unreadMessagesDao.insertRoomWithUnreadMessage(chatRoom, unreadMessage)
    }

    if (!(context.isNotificationChannelEnabled(channelId))) {
        return
    }
    val unreadMessagesToShow = unreadMessagesDao.getRoomsWithUnreadMessages()

    val user = Person.Builder().setKey(account.user.id.id.toString()).setName(account.user.name.name)
        .setIcon(
            context.getNotificationIcon(
                account.user.profilePic?.imageUrl
            )
        )
        .build()

    val chatNotifications = mutableListOf<Pair<Int, Notification>>()
    unreadMessagesToShow.forEach {
        val chatRoomWithAccount = it.room
        val messages = it.unreadMessages.takeLast(7).sortedBy { message -> message.messageTimeStamp }
        val lastMessage = messages.lastOrNull()
        val yesterday = Instant.now()
            .minusMillis(AlarmManager.INTERVAL_DAY).toEpochMilli()
        if (lastMessage != null && lastMessage.messageTimeStamp >= yesterday) {
            val channel = getNotificationChannel(chatRoomWithAccount.roomSubType)
            val priority = getNotificationPriority(chatRoomWithAccount.roomSubType)

            if (channel != null && priority != null) {
                val style = MessagingStyle(user)
                    .setGroupConversation(chatRoomWithAccount.roomType == "group")
                    .setConversationTitle(
                        if (chatRoomWithAccount.roomType == "group") {
                            chatRoomWithAccount.roomName
                        } else null
                    ).also {
                        messages.forEach { message ->
                            it.addMessage(
                                MessagingStyle.Message(
                                    when (message.messageType) {
                                        "record" -> "$micEmoji Voice message"
                                        "audio" -> "$musicalNoteEmoji Audio"
                                        "image" -> "$cameraEmoji ${message.messageText.ifEmpty { "Photo" }}"
                                        "video" -> "$videoEmoji Video"
                                        "document" -> "$documentEmoji Document"
                                        "location" -> "$locationEmoji Location"
                                        else -> message.messageText
                                    },
                                    message.messageTimeStamp,
                                    Person.Builder()
                                        .setKey(message.senderId)
                                        .setName(message.senderName)
                                        .setIcon(
                                            context.getNotificationIcon(
                                                "https://chat-media.example/${message.senderAvatarUrl}"
                                            )
                                        ).build()
                                )

                            )

                        }
                    }
                val pendingIntent = NavDeepLinkBuilder(context)
                    .setComponentName(HomeActivity::class.java)
                    .setGraph(R.navigation.home_main_navigation)
                    .setDestination(R.id.chat_room_nav)
                    .setArguments(
                        ChatRoomNavArgs(
                            chatRoomWithAccount.roomId,
                            chatRoomWithAccount.roomName,
                            chatRoomWithAccount.roomPictureUrl ?: "",
                            chatRoomWithAccount.roomType,
                            chatRoomWithAccount.receiptUserId,
                        )
                            .toBundle()
                    )
                    .createPendingIntent()
                val notification = NotificationCompat.Builder(context, channel)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setGroup("CHAT_GROUPING_KEY")
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setPriority(priority)
                    .setDefaults(-1)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setWhen(messages.last().messageTimeStamp)
                    .setStyle(style)
                    .setContentIntent(pendingIntent)
                    .apply {
                        if (chatRoomWithAccount.roomType == "group") {
                            setLargeIcon(
                                context.getNotificationBitmap("https://chat-media.example/${chatRoomWithAccount.roomPictureUrl}")
                            )
                        }
                    }.build()
                chatNotifications.add(abs(chatRoomWithAccount.roomId.hashCode()) to notification)
            }
        }
    }
    if (unreadMessagesToShow.isNotEmpty()) {
        val messageTitle =
            "${unreadMessagesToShow.map { it.unreadMessages.size }
                    .reduce { i, i1 -> i + i1 }} Messages from ${unreadMessagesToShow.size} chats"
        val summary = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setGroup("CHAT_GROUPING_KEY")
            .setGroupSummary(true)
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setAutoCancel(true)
            .setContentText(messageTitle).setStyle(
                NotificationCompat.InboxStyle().setSummaryText(messageTitle)
            )
        if (ChatSdk.inRoom != chatRoom.roomId || (ChatSdk.inRoom == chatRoom.roomId && ChatSdk.isPaused)) {

            val managerCompat = NotificationManagerCompat.from(context)
            // The group summary is only posted when more than one chat notification is shown
            if (chatNotifications.size > 1) {
                managerCompat.notify("CHAT_GROUPING_NOTIFICATION_TAG", 10000, summary.build())
            }
            chatNotifications.forEach {
                managerCompat.notify(it.first, it.second)
            }
        }
    }
}
