/*
 * Converts chat messages between the domain entities and the UI models shown by the chat screen.
 * Message.toUiMessage handles server and deleted messages itself and passes every user message to
 * toUiUserMessage. toUiUserMessage unwraps each value wrapper with .value and converts any reply
 * message by calling itself. toUserMessage goes the other way, wrapping the plain UI fields back
 * into value classes. The functions keep no state. Context is used only for formatted times and
 * for localized server text, so a caller needs a live Context for the UI direction but none to map
 * back.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import android.content.Context
import com.chat.core.entities.AudioMessage
import com.chat.core.entities.DeletedMessage
import com.chat.core.entities.DocumentMessage
import com.chat.core.entities.ImageMessage
import com.chat.core.entities.LocationMessage
import com.chat.core.entities.MediaDisplayName
import com.chat.core.entities.MediaSize
import com.chat.core.entities.MediaType
import com.chat.core.entities.MediaUrl
import com.chat.core.entities.Message
import com.chat.core.entities.MessageId
import com.chat.core.entities.MessageSenderAvatar
import com.chat.core.entities.MessageSenderId
import com.chat.core.entities.MessageSenderName
import com.chat.core.entities.MessageText
import com.chat.core.entities.RecordMessage
import com.chat.core.entities.ServerMessage
import com.chat.core.entities.SizeUnit
import com.chat.core.entities.TextMessage
import com.chat.core.entities.ThumbnailUrl
import com.chat.core.entities.UserMessage
import com.chat.core.entities.VideoMessage
import com.ixvolin.taskedin.presentation.convertTimeStampToDateTime

/**
 * The `when` has no else, so it compiles only while these three branches cover every Message
 * subtype. The index reaches only the user-message path: for a server or deleted message it is
 * ignored. Both direct branches keep the raw timeStamp as `date` and the formatted string as
 * `time`. Server text goes through getServerMessageUiText, so a known server phrase becomes a
 * localized string, while deleted text is copied unchanged. A deleted message keeps its sender id,
 * name, avatar and isSender, but gets no status, favorite, forwarded or reply fields. Example:
 * ServerMessage("room created") at index 3 becomes a UiServerMessage with the localized text, and
 * 3 is not used.
 */
fun Message.toUiMessage(context: Context, index: Int): UiMessage =
    when (this) {
        is ServerMessage -> UiServerMessage(
            id = id.value,
            text = getServerMessageUiText(text.value, context),
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context)
        )

        is DeletedMessage -> UiDeletedMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            isSender = isSender
        )

        is UserMessage -> this.toUiUserMessage(index, context)
    }


/**
 * Because index comes first and has a default, a caller that passes only a context must name it
 * (`context = ctx`), and the position is then -1. Every branch copies the same shared fields, then
 * adds its own. Image and record messages add url and type. Audio, video and document messages
 * also add size and displayName, and video adds its thumbnail. Only size.value is copied, so the
 * unit is lost: a video of size 12.5 in any unit becomes 12.5 here, and toUserMessage later
 * rebuilds it as 12.5 MB. Location coordinates and city name are copied as they are, without
 * unwrapping. Each reply level formats its own time with the same context.
 */
fun UserMessage.toUiUserMessage(
    index: Int = -1,
    context: Context,
): UiUserMessage {
    // Every branch sets isSelected to false, including the nested reply built by the recursive
    // call. The nested reply also gets the parent's index rather than a position of its own. The
    // `when` has no `else`, so a new UserMessage subtype must be added here before this compiles.
    return when (this) {
        is TextMessage -> UiTextMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            position = index,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
        )

        is ImageMessage -> UiImageMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
            url = url.value,
            position = index,
            type = type.value,
        )

        is RecordMessage -> UiRecordMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
            url = url.value,
            position = index,
            type = type.value,
        )

        is AudioMessage -> UiAudioMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
            url = url.value,
            position = index,
            size = size.value,
            type = type.value,
            displayName = displayName.value
        )

        is VideoMessage -> UiVideoMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
            url = url.value,
            position = index,
            size = size.value,
            thumbnail = this.thumbnail.value,
            type = type.value,
            displayName = displayName.value
        )

        is DocumentMessage -> UiDocumentMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
            url = url.value,
            position = index,
            size = size.value,
            type = type.value,
            displayName = displayName.value
        )

        is LocationMessage -> UiLocationMessage(
            id = id.value,
            text = text.value,
            date = timeStamp,
            time = timeStamp.convertTimeStampToDateTime(context),
            senderId = senderId.value,
            senderName = senderName.value,
            senderAvatar = senderAvatar.value,
            status = status,
            isSender = isSender,
            isFavorite = isFavorite,
            isForwarded = isForwarded,
            isSelected = false,
            position = index,
            replyMessage = this.replyMessage?.toUiUserMessage(index, context),
            locationLongitude = locationLongitude,
            locationLatitude = locationLatitude,
            locationCityName = locationCityName
        )
    }
}

/**
 * Reverse of toUiUserMessage. It is not a full round trip: position and isSelected have no domain
 * field and are dropped. The domain timeStamp is filled from the UI `date` field. Media sizes are
 * always rewrapped with SizeUnit.MB, whatever unit the original domain value had. The reply chain
 * is converted recursively back to domain messages.
 */
fun UiUserMessage.toUserMessage(): UserMessage = when (this) {
    is UiTextMessage -> TextMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage()
    )

    is UiImageMessage -> ImageMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage(),
        url = MediaUrl(url),
        type = MediaType(type),
    )

    is UiRecordMessage -> RecordMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage(),
        url = MediaUrl(url),
        type = MediaType(type)
    )

    is UiAudioMessage -> AudioMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage(),
        url = MediaUrl(url),
        type = MediaType(type),
        displayName = MediaDisplayName(displayName),
        size = MediaSize(size, SizeUnit.MB)
    )

    is UiVideoMessage -> VideoMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage(),
        url = MediaUrl(url),
        type = MediaType(type),
        displayName = MediaDisplayName(displayName),
        size = MediaSize(size, SizeUnit.MB),
        thumbnail = ThumbnailUrl(this.thumbnail)
    )

    is UiDocumentMessage -> DocumentMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage(),
        url = MediaUrl(url),
        type = MediaType(type),
        displayName = MediaDisplayName(displayName),
        size = MediaSize(size, SizeUnit.MB),
    )

    is UiLocationMessage -> LocationMessage(
        id = MessageId(id),
        text = MessageText(text),
        timeStamp = date,
        senderId = MessageSenderId(senderId),
        senderName = MessageSenderName(senderName),
        senderAvatar = MessageSenderAvatar(senderAvatar),
        status = status,
        isSender = isSender,
        isForwarded = isForwarded,
        isFavorite = isFavorite,
        replyMessage = replyMessage?.toUserMessage(),
        locationLongitude = locationLongitude,
        locationLatitude = locationLatitude,
        locationCityName = locationCityName,
    )
}

/**
 * Maps server message text to display text. Only an exact, case-sensitive match on "room created"
 * is replaced with the string resource from ServerMessages.ROOM_CREATED.txtResId, looked up
 * through the given context so it follows the device locale. Any other text is returned as it is,
 * including an empty string or a variant such as "Room created". So an unknown server phrase is
 * never dropped; it is just shown untranslated. A new server phrase that should be localized needs
 * its own branch here and a matching ServerMessages entry.
 */
fun getServerMessageUiText(text: String, context: Context): String =
    when (text) {
        "room created" -> context.getString(ServerMessages.ROOM_CREATED.txtResId)
        else -> text
    }
