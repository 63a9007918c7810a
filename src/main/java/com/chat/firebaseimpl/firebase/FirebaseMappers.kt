/*
 * Converts Firestore data into the core chat entities (users, rooms, members, messages, favorites)
 * and converts users and messages back. Reading goes from a DocumentSnapshot or QuerySnapshot
 * through toObject into a Firebase model class, then into an entity. A record missing a required
 * field becomes null, and list conversions drop it with mapNotNull. Stored avatars, pictures and
 * media URLs are relative paths: reading prefixes ChatSdk.configuration.baseUrl and writing strips
 * it with replace, so both directions depend on the same configured base URL. Room and message
 * conversion need the current user's id to pick the other member, set isSender and hide other
 * users' unsent messages.
 */
package com.chat.firebaseimpl.firebase

import com.chat.core.entities.AudioMessage
import com.chat.core.entities.ChatUser
import com.chat.core.entities.DeletedMessage
import com.chat.core.entities.DocumentMessage
import com.chat.core.entities.FavoriteMessage
import com.chat.core.entities.GroupRoom
import com.chat.core.entities.ImageMessage
import com.chat.core.entities.LocationCityName
import com.chat.core.entities.LocationLatitude
import com.chat.core.entities.LocationLongitude
import com.chat.core.entities.LocationMessage
import com.chat.core.entities.MediaDisplayName
import com.chat.core.entities.MediaSize
import com.chat.core.entities.MediaType
import com.chat.core.entities.MediaUrl
import com.chat.core.entities.Member
import com.chat.core.entities.Message
import com.chat.core.entities.MessageId
import com.chat.core.entities.MessageSenderAvatar
import com.chat.core.entities.MessageSenderId
import com.chat.core.entities.MessageSenderName
import com.chat.core.entities.MessageStatus
import com.chat.core.entities.MessageText
import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.RecordMessage
import com.chat.core.entities.Role
import com.chat.core.entities.Room
import com.chat.core.entities.RoomId
import com.chat.core.entities.ServerMessage
import com.chat.core.entities.Setting
import com.chat.core.entities.SizeUnit
import com.chat.core.entities.TaskRoom
import com.chat.core.entities.TextMessage
import com.chat.core.entities.ThumbnailUrl
import com.chat.core.entities.UserMessage
import com.chat.core.entities.VideoMessage
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

/**
 * Firestore's toObject returns null for a snapshot with no data, so a missing user document gives
 * null here instead of throwing.
 */
fun DocumentSnapshot.toUser(): ChatUser? {
    return toObject(FirebaseUser::class.java)?.toUser()
}

fun FirebaseUser.toUser(): ChatUser? {
    // The two ids and the user's name are required. Missing company or department names only fall
    // back to placeholder text below.
    if (id == null || name == null || companyId == null || departmentId == null) {
        return null
    }
    // A stored avatar path gets the base URL prefixed, so "u/1.png" becomes baseUrl + "u/1.png". A
    // null avatar becomes an empty string rather than the bare base URL.
    return TaskedInChatUser(
        userId = id,
        userName = name,
        userAvatar = if (avatar != null) ChatSdk.configuration.baseUrl + avatar else "",
        companyId = companyId,
        companyName = this.company ?: "No company name",
        departmentId = departmentId,
        departmentName = this.department ?: "No department name",
    )
}

/**
 * Only TaskedInChatUser carries company and department data, so every other ChatUser
 * implementation converts to null.
 */
fun ChatUser.toFirebaseUser(): FirebaseUser? {
    if (this !is TaskedInChatUser) {
        return null
    }
    // The replace strips every occurrence of the base URL, not just a leading one. An empty
    // avatar, as produced by toUser for a null path, is written back as an empty string.
    return FirebaseUser(
        id = id,
        name = name,
        // remove baseUrl from avatar
        avatar = this.avatar.replace(ChatSdk.configuration.baseUrl, ""),
        company = this.companyName,
        companyId = this.companyId,
        department = this.departmentName,
        departmentId = this.departmentId,
    )
}

/**
 * Documents with an unrecognised type or subtype, or with missing required fields, are silently
 * left out of the list.
 */
fun QuerySnapshot.toRooms(currentUserId: String): List<Room> {
    return this.documents.mapNotNull { it.toRoom(currentUserId) }
}

/**
 * The "type" field chooses private or group. A group then needs "subType" to choose a plain group
 * room or a task room. For example, type GROUP with subType TASK yields a TaskRoom. A missing or
 * unknown value at either level falls through to null.
 */
fun DocumentSnapshot.toRoom(currentUserId: String): Room? {
    val roomType = getString("type")
    if (roomType == RoomType.PRIVATE.value) {
        return toPrivateRoom(currentUserId)
    } else if (roomType == RoomType.GROUP.value) {
        val roomSubType = getString("subType")
        if (roomSubType == RoomSubType.GROUP.value) {
            return toGroupRoom(currentUserId)
        } else if (roomSubType == RoomSubType.TASK.value) {
            return toTaskRoom(currentUserId)
        }
    }
    return null
}

fun DocumentSnapshot.toPrivateRoom(currentUserId: String): PrivateRoom? {
    return toObject(FirebasePrivateRoom::class.java)?.toPrivateRoom(currentUserId)
}

/**
 * The last message is converted with the current user's id so that isSender and the
 * pending-message rule apply to it as to any other message.
 */
fun FirebasePrivateRoom.toPrivateRoom(currentUserId: String): PrivateRoom? {
    val lastMessage = this.lastMessage?.toMessage(currentUserId)
    // we need only the other person (not the current user id)
    val other = this.members?.singleOrNull { it.id != currentUserId }
    // singleOrNull gives null when there is no other member or more than one. Members [me, a]
    // yields a, but [me, a, b] yields null, and the whole room then converts to null. A missing
    // other avatar gives an empty picture URL, not a failed room.
    val receiverAvatar = if (other?.avatar != null) {
        ChatSdk.configuration.baseUrl + other.avatar
    } else ""
    // Only the room id and the other member's id and name are required. The picture and last
    // message may be absent.
    return if (id == null || other?.name == null || other.id == null) null else {
        PrivateRoom(
            id = id,
            receiptUserId = other.id,
            pictureUrl = receiverAvatar,
            name = other.name,
            lastMessage = lastMessage,
        )
    }
}

fun DocumentSnapshot.toGroupRoom(currentUserId: String): GroupRoom? {
    return toObject(FirebaseGroupRoom::class.java)?.toGroupRoom(currentUserId)
}

fun FirebaseGroupRoom.toGroupRoom(currentUserId: String): GroupRoom? {
    val lastMessage = this.lastMessage?.toMessage(currentUserId)
    // The group picture is optional. Without one the room gets an empty picture URL instead of the
    // bare base URL.
    val groupImage = if (picture != null) {
        ChatSdk.configuration.baseUrl + picture
    } else ""
    // Every group room gets the same Setting value; nothing from the document feeds the settings.
    return if (id == null || name == null) null else {
        GroupRoom(
            id = id,
            name = name,
            pictureUrl = groupImage,
            lastMessage = lastMessage,
            settings = Setting,
        )
    }
}

fun DocumentSnapshot.toTaskRoom(currentUserId: String): TaskRoom? {
    return toObject(FirebaseTaskRoom::class.java)?.toTaskRoom(currentUserId)
}

/**
 * Identical in rules to the group conversion (id and name required, picture optional). Only the
 * model class read and the entity produced differ.
 */
fun FirebaseTaskRoom.toTaskRoom(currentUserId: String): TaskRoom? {
    val lastMessage = this.lastMessage?.toMessage(currentUserId)
    val groupImage = if (picture != null) {
        ChatSdk.configuration.baseUrl + picture
    } else ""
    return if (id == null || name == null) null else {
        TaskRoom(
            id = id,
            name = name,
            pictureUrl = groupImage,
            lastMessage = lastMessage,
            settings = Setting,
        )
    }
}

/**
 * A null snapshot gives an empty list. Null elements and members that fail the user conversion are
 * dropped.
 */
fun QuerySnapshot?.toMembers(): List<Member> {
    return this?.toObjects(FirebaseMember::class.java)?.mapNotNull { it?.toMember() }.orEmpty()
}

/**
 * Every converted member is given Role.Member; no role is read from the stored data.
 */
fun FirebaseMember.toMember(): Member? {
    return this.toUser()?.let { Member(it, Role.Member) }
}

fun DocumentSnapshot.toMessage(userId: String): Message? {
    return toObject(FirebaseMessage::class.java)?.toMessage(userId)
}

/**
 * Favorites are keyed by message id, so isFavorite is a simple membership test. If the favorites
 * hold a message with id "m1", the converted message "m1" gets isFavorite = true. Duplicate
 * favorite ids collapse to one key, which is harmless because only containsKey is used.
 */
fun QuerySnapshot.toMessages(userId: String, favorites: List<FavoriteMessage>): List<Message> {
    val favoritesMap = favorites.associateBy { it.message.id.value }
    return this.toObjects(FirebaseMessage::class.java)
        .filterNotNull()
        .mapNotNull { it.toMessage(userId, favoritesMap.containsKey(it.id)) }
}

/**
 * Matches the stored string against each status's statusValue. An unknown or outdated string
 * yields null, which makes toMessage drop the message.
 */
private fun String.toMessageStatus(): MessageStatus? {
    return when (this) {
        MessageStatus.Uploading.statusValue -> MessageStatus.Uploading
        MessageStatus.Failed.statusValue -> MessageStatus.Failed
        MessageStatus.Pending.statusValue -> MessageStatus.Pending
        MessageStatus.Sent.statusValue -> MessageStatus.Sent
        MessageStatus.Delivered.statusValue -> MessageStatus.Delivered
        MessageStatus.Seen.statusValue -> MessageStatus.Seen
        else -> null
    }
}

/**
 * The reply is converted first by the same rules, recursively through nested replies. Each branch
 * later casts it with as? UserMessage, so a reply that fails conversion or is not a user message
 * becomes no reply instead of failing the outer message. isFavorite defaults to false for callers
 * that have no favorites list.
 */
fun FirebaseMessage.toMessage(userId: String, isFavorite: Boolean = false): Message? {
    val reply = this.message?.toMessage(userId)
    // Id, text and timestamp are required for every kind of message, server messages included.
    return if (id == null || text == null || timeStamp == null) null else {
        val type = this.messageType
        // Server messages skip the sender and status checks entirely and carry no reply or
        // favorite flag.
        if (type == "server") {
            ServerMessage(
                id = MessageId(id),
                text = MessageText(text),
                timeStamp = timeStamp.toDate(),
            )
        } else {
            // Past the location and text branches, the media types image, audio, video, record and
            // document all require a url, and an unknown type gives null. On read MediaType is
            // always empty. A missing size becomes -1 in MB, and a missing display name becomes
            // the type's word such as "Audio".
            val status = this.messageStatus?.toMessageStatus()
            val senderId = this.senderId
            val senderName = this.senderName
            val senderAvatar = this.senderAvatar
            // This return exits toMessage itself, so a message from a user with an unknown status
            // is dropped, not shown without a status.
            if (senderId == null || senderName == null || senderAvatar == null || type == null || status == null) return null
            // messages of other users that are still pending (or earlier) are not shown
            if (senderId != userId && status.isPendingOrBefore) {
                return null
            }
            // The sender avatar is prefixed unconditionally, unlike user avatars, which fall back
            // to an empty string.
            val avatar = ChatSdk.configuration.baseUrl + senderAvatar
            // The deleted flag is checked before the type, so a deleted message of any type
            // becomes a DeletedMessage. It keeps its stored text but has no status, reply, forward
            // or favorite.
            if (this.isDeleted == true) {
                DeletedMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    isSender = senderId == userId,
                )
            } else if (type == "location") {
                // All three location fields must be present; a location message missing any of
                // them converts to null.
                if (locationCityName == null || locationLatitude == null || locationLongitude == null) null else {
                    LocationMessage(
                        id = MessageId(id),
                        text = MessageText(text),
                        timeStamp = timeStamp.toDate(),
                        senderId = MessageSenderId(senderId),
                        senderName = MessageSenderName(senderName),
                        senderAvatar = MessageSenderAvatar(avatar),
                        status = status,
                        isSender = senderId == userId,
                        isForwarded = isForward ?: false,
                        isFavorite = isFavorite,
                        replyMessage = reply as? UserMessage,
                        locationLongitude = LocationLongitude(locationLongitude),
                        locationLatitude = LocationLatitude(locationLatitude),
                        locationCityName = LocationCityName(locationCityName),
                    )
                }
            } else if (type == "text") {
                // Text messages need no url, so they are built before the url check that guards
                // the media types.
                TextMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    status = status,
                    isSender = senderId == userId,
                    isForwarded = isForward ?: false,
                    isFavorite = isFavorite,
                    replyMessage = reply as? UserMessage,
                )
            } else if (this.url == null) null else when (type) {
                "image" -> ImageMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    status = status,
                    isSender = senderId == userId,
                    isForwarded = isForward ?: false,
                    isFavorite = isFavorite,
                    replyMessage = reply as? UserMessage,
                    type = MediaType(""),
                    url = MediaUrl(ChatSdk.configuration.baseUrl + this.url),
                )
                "audio" -> AudioMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    status = status,
                    isSender = senderId == userId,
                    isForwarded = isForward ?: false,
                    isFavorite = isFavorite,
                    replyMessage = reply as? UserMessage,
                    type = MediaType(""),
                    url = MediaUrl(ChatSdk.configuration.baseUrl + this.url),
                    displayName = MediaDisplayName(this.displayName ?: "Audio"),
                    size = MediaSize(this.size ?: -1, SizeUnit.MB),
                )
                "video" -> VideoMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    status = status,
                    isSender = senderId == userId,
                    isForwarded = isForward ?: false,
                    isFavorite = isFavorite,
                    replyMessage = reply as? UserMessage,
                    type = MediaType(""),
                    url = MediaUrl(ChatSdk.configuration.baseUrl + this.url),
                    displayName = MediaDisplayName(this.displayName ?: "Video"),
                    size = MediaSize(this.size ?: -1, SizeUnit.MB),
                    thumbnail = ThumbnailUrl(if (this.thumbnail != null) ChatSdk.configuration.baseUrl + this.thumbnail else ""),
                )
                "record" -> RecordMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    status = status,
                    isSender = senderId == userId,
                    isForwarded = isForward ?: false,
                    isFavorite = isFavorite,
                    replyMessage = reply as? UserMessage,
                    type = MediaType(""),
                    url = MediaUrl(ChatSdk.configuration.baseUrl + this.url),
                )
                "document" -> DocumentMessage(
                    id = MessageId(id),
                    text = MessageText(text),
                    timeStamp = timeStamp.toDate(),
                    senderId = MessageSenderId(senderId),
                    senderName = MessageSenderName(senderName),
                    senderAvatar = MessageSenderAvatar(avatar),
                    status = status,
                    isSender = senderId == userId,
                    isForwarded = isForward ?: false,
                    isFavorite = isFavorite,
                    replyMessage = reply as? UserMessage,
                    type = MediaType(""),
                    url = MediaUrl(ChatSdk.configuration.baseUrl + this.url),
                    displayName = MediaDisplayName(this.displayName ?: "Document"),
                    size = MediaSize(this.size ?: -1, SizeUnit.MB),
                )
                else -> null
            }
        }
    }
}

/**
 * Reverses toMessage for the seven user message kinds. Server, deleted and any other messages give
 * null. Each branch writes isDeleted = false and strips the base URL from the avatar and any url.
 * The reply is converted recursively, so a reply that cannot be written is stored as no reply. The
 * mediaType written here is not read back, because toMessage always sets an empty MediaType.
 */
fun Message.toFirebaseMessage(): FirebaseMessage? {
    // The messageType strings written in these branches are the same ones toMessage switches on,
    // so a message read back lands in the same subclass.
    return if (this is TextMessage) {
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "text",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
        )
    } else if (this is ImageMessage) {
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "image",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
            url = this.url.value.replace(ChatSdk.configuration.baseUrl, ""),
            mediaType = type.value,
        )
    } else if (this is RecordMessage) {
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "record",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
            url = this.url.value.replace(ChatSdk.configuration.baseUrl, ""),
            mediaType = type.value,
        )
    } else if (this is AudioMessage) {
        // Audio, like video and document, also writes displayName and size. toMessage reads these
        // back with its own fallbacks, while record and image messages store neither.
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "audio",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
            url = this.url.value.replace(ChatSdk.configuration.baseUrl, ""),
            mediaType = type.value,
            displayName = this.displayName.value,
            size = this.size.value,
        )
    } else if (this is VideoMessage) {
        // The thumbnail loses the base URL like the media url. On read toMessage adds it back only
        // when a thumbnail is stored.
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "video",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
            thumbnail = this.thumbnail.value.replace(ChatSdk.configuration.baseUrl, ""),
            url = this.url.value.replace(ChatSdk.configuration.baseUrl, ""),
            mediaType = type.value,
            displayName = this.displayName.value,
            size = this.size.value,
        )
    } else if (this is DocumentMessage) {
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "document",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
            url = this.url.value.replace(ChatSdk.configuration.baseUrl, ""),
            mediaType = type.value,
            displayName = this.displayName.value,
            size = this.size.value,
        )
    } else if (this is LocationMessage) {
        // Location messages write no url. The coordinates and city name are unwrapped from their
        // value classes, and toMessage needs all three again to rebuild the message.
        FirebaseMessage(
            id = id.value,
            isDeleted = false,
            message = replyMessage?.toFirebaseMessage(),
            isForward = isForwarded,
            messageStatus = status.statusValue,
            messageType = "location",
            senderAvatar = this.senderAvatar.value.replace(ChatSdk.configuration.baseUrl, ""),
            senderId = this.senderId.value,
            senderName = this.senderName.value,
            text = this.text.value,
            timeStamp = Timestamp(this.timeStamp),
            locationCityName = this.locationCityName.name,
            locationLatitude = this.locationLatitude.latitude,
            locationLongitude = this.locationLongitude.longitude,
        )
    } else null
}

/**
 * The nested message is converted with isFavorite left at its default of false, even though the
 * record is itself a favorite.
 */
fun FirebaseFavorite.toFavoriteMessage(currentUserId: String): FavoriteMessage? {
    val message = this.message?.toMessage(currentUserId)
    // A favorite is kept only if every room field is present and its message converts to a
    // UserMessage. Server messages, and messages hidden by the pending rule, make the whole
    // favorite null.
    return if (roomId == null || receiverName == null || receiverAvatar == null || roomType == null || roomSubType == null || message == null || message !is UserMessage) null else {
        FavoriteMessage(
            roomId = RoomId(roomId),
            receiverName = receiverName,
            receiverAvatar = receiverAvatar,
            roomType = roomType,
            roomSubType = roomSubType,
            message = message,
        )
    }
}
