/*
 * Implements the chat's message operations on Cloud Firestore: a paged live feed of a room's
 * messages, sending text, location and media messages, soft delete, favorites, replies and
 * forwards. The feed query's limit grows with each page request. Its snapshots are joined with the
 * user's favorites, and the newest incoming message is reported as seen through the status
 * manager. Every send builds a field map for a new document whose id is generated locally, so that
 * id can go into storage paths and worker input before anything is written. Media sends write the
 * document with status "uploading" and hand the file to WorkManager workers, while reply fetches
 * the quoted message and routes back through sendMessage.
 */
package com.chat.firebaseimpl.messages

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.chat.core.contracts.IFavoriteMessagesRepo
import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IMessagesStatus
import com.chat.core.entities.AudioMessageRequest
import com.chat.core.entities.DocumentMessageRequest
import com.chat.core.entities.FavoriteMessage
import com.chat.core.entities.ImageMessageRequest
import com.chat.core.entities.LocationMessageRequest
import com.chat.core.entities.MediaMessageRequest
import com.chat.core.entities.Message
import com.chat.core.entities.MessageRequest
import com.chat.core.entities.MessagesResult
import com.chat.core.entities.RecordMessageRequest
import com.chat.core.entities.TextMessageRequest
import com.chat.core.entities.UserMessage
import com.chat.core.entities.VideoMessageRequest
import com.chat.core.entities.isSender
import com.chat.core.entities.isSent
import com.chat.firebaseimpl.ChatDatabase
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.addSnapShotFlowListener
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.FirebaseFavorite
import com.chat.firebaseimpl.firebase.FirebaseMessage
import com.chat.firebaseimpl.firebase.toFirebaseMessage
import com.chat.firebaseimpl.firebase.toMessage
import com.chat.firebaseimpl.firebase.toMessages
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Uses the status manager only for delivered, seen and last-seen marks, and the favorites repo
 * only for the favorites stream merged into each page.
 */
internal class MessageManagerImp(
    private val context: Context,
    private val messagesStatusManager: IMessagesStatus,
    private val favoriteRepo: IFavoriteMessagesRepo
) : IMessageManager {

    /**
     * Row limit of the most recent feed query. It starts at 0 and each getMessagesPage call adds
     * pageSize, so the first call asks for 40 rows and the second for 80. It is kept per instance
     * rather than per room, and nothing here resets it.
     */
    private var currentLimit: Long = 0
    private val pageSize: Int = 40
    private val lastSeenMessageDao = ChatDatabase.getDatabase(context).lastSeenMessageDao()


    /**
     * Built once on first use and shared by every UploadWorker request, so that work waits until
     * the device has a connected network. ResizeUploadWorker and UploadThumbnailWorker requests
     * are enqueued without it.
     */
    private val networkConstraints: Constraints by lazy {
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * Each call queries again from the newest message with a larger limit rather than fetching
     * only the older slice, so the returned flow carries the whole loaded range, oldest first.
     */
    override fun getMessagesPage(roomId: String, userId: String): Flow<MessagesResult> {
        currentLimit += pageSize

        // Descending order with a limit keeps the newest currentLimit messages, and asReversed
        // below flips them into ascending order.
        val messageQuery = ChatFireStore
            .messagesRef(roomId).orderBy("timeStamp", Query.Direction.DESCENDING)
            .limit(currentLimit)

        // The distinctUntilChanged comparator treats a new list as equal to the last one let
        // through when it is shorter. A list of 39 arriving after one of 40 is dropped, while
        // equal or longer lists pass. The operators above flowOn run on Dispatchers.Default.
        return messageQuery
            .addSnapShotFlowListener()
            .filterNotNull()
            .combine(favoriteRepo.getFavoriteMessagesListener(userId)) { snapshots, favoriteMessages ->
                snapshots.toMessages(userId, favoriteMessages).asReversed()
            }.onEach { messages ->
                if (!ChatSdk.isPaused) {
                    // After the reversal, the last element is the newest loaded message. Nothing
                    // is marked while ChatSdk.isPaused is true, and an empty list marks nothing.
                    messages.lastOrNull()?.let { message ->
                        setMessageSeen(message, roomId)
                    }
                }
            }.distinctUntilChanged { old, new -> new.size < old.size }
            .map {
                // The query returns fewer rows than the limit only when the room has no older
                // messages. For example, 65 messages against a limit of 80 gives isLastPage =
                // true.
                MessagesResult(messages = it, isLastPage = it.size < currentLimit)
            }.flowOn(Dispatchers.Default)
    }

    /**
     * Marks an incoming message as delivered and seen, then stores it as the room's last seen
     * message together with its timestamp's time value. Messages sent by the current user, and
     * those for which isSent is false, are skipped.
     */
    private suspend fun setMessageSeen(
        lastMessage: Message,
        roomId: String
    ) {
        if (lastMessage.isSender || !lastMessage.isSent) return

        messagesStatusManager.setMessageDeliveredSeen(
            roomId = roomId,
            messageId = lastMessage.id.value
        )
        messagesStatusManager.setLastSeenMessage(
            roomId = roomId,
            messageId = lastMessage.id.value,
            timeStamp = lastMessage.timeStamp.time
        )
    }

    /**
     * Covers the whole room in one call, independent of which page is loaded.
     */
    override suspend fun markAllMessagesSeen(roomId: String) {
        messagesStatusManager.markAllSeen(roomId)
    }

    override fun sendMessage(
        messageRequest: MessageRequest,
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String
    ) {

        // Video is matched before the general media branch, so a video request that is also a
        // MediaMessageRequest still gets its thumbnail upload. A request matching none of the
        // branches is ignored, because this when is a statement.
        when (messageRequest) {
            is TextMessageRequest ->
                sendTextMessage(
                    roomId = roomId,
                    userId = userId,
                    userName = userName,
                    userAvatar = userAvatar,
                    messageRequest = messageRequest
                )

            is VideoMessageRequest -> sendVideoMessage(
                roomId = roomId,
                userId = userId,
                userName = userName,
                userAvatar = userAvatar,
                messageRequest = messageRequest
            )

            is MediaMessageRequest -> getPrepareWorkerRequest(
                roomId = roomId,
                userId = userId,
                userName = userName,
                userAvatar = userAvatar,
                mediaRequest = messageRequest
            )

            is LocationMessageRequest -> sendLocationMessage(
                roomId = roomId,
                userId = userId,
                userName = userName,
                userAvatar = userAvatar, messageRequest
            )
        }

    }

    /**
     * Writes the coordinates and city name alongside the common message fields. Status starts at
     * "pending" because there is no file to upload.
     */
    private fun sendLocationMessage(
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String?,
        messageRequest: LocationMessageRequest
    ) {


        val messagesRef = ChatFireStore.messagesRef(roomId)
        // document() with no path only creates a reference with a generated id and writes nothing,
        // so the id can be stored in the document's own "id" field.
        val messageRef = messagesRef.document()

        // serverTimestamp is a placeholder that the server fills with its own clock on write, so
        // messages from all senders are ordered on one clock by the timeStamp query in
        // getMessagesPage.
        val post = hashMapOf(
            "id" to messageRef.id,
            "text" to messageRequest.text,
            "locationLongitude" to messageRequest.locationLongitude,
            "locationLatitude" to messageRequest.locationLatitude,
            "locationCityName" to messageRequest.locationCityName,
            "senderId" to userId,
            "senderName" to userName,
            "senderAvatar" to userAvatar,
            "timeStamp" to FieldValue.serverTimestamp(),
            "isDeleted" to false,
            "isForward" to false,
            "messageType" to messageRequest.type,
            "messageStatus" to "pending",
            "isReply" to messageRequest.isReply
        )

        // Only replies embed the quoted message as its Firebase map. A reply whose message is null
        // stores null under "message".
        if (messageRequest.isReply) {
            post["message"] = messageRequest.message?.toFirebaseMessage()?.asMap()
        }


        // The returned Task is not awaited, so the function returns before the write completes and
        // its outcome does not reach the caller.
        messageRef.set(post)

    }

    /**
     * Holds the same fields as the location send but without coordinates, with status starting at
     * "pending".
     */
    private fun sendTextMessage(
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String?,
        messageRequest: TextMessageRequest
    ) {


        val messagesRef = ChatFireStore.messagesRef(roomId)
        val messageRef = messagesRef.document()

        val post = hashMapOf(
            "id" to messageRef.id,
            "text" to messageRequest.text,
            "senderId" to userId,
            "senderName" to userName,
            "senderAvatar" to userAvatar,
            "timeStamp" to FieldValue.serverTimestamp(),
            "isDeleted" to false,
            "isForward" to false,
            "messageType" to messageRequest.type,
            "messageStatus" to "pending",
            "isReply" to messageRequest.isReply
        )

        if (messageRequest.isReply) {
            post["message"] = messageRequest.message?.toFirebaseMessage()?.asMap()
        }

        messageRef.set(post)
    }

    /**
     * Performs the whole media send despite its name. It resolves the file's type, writes the
     * message document, then enqueues the upload work.
     */
    private fun getPrepareWorkerRequest(
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String?,
        mediaRequest: MediaMessageRequest
    ) {

        val contentUri = Uri.parse(mediaRequest.uri)
        val contentResolver = context.contentResolver
        val mime = contentResolver.getType(contentUri)
        // When no extension is found for the resolved type, the function returns before any
        // document is created.
        val extension: String =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: return


        if (mime == null) {
            return
        }

        val messageRef =
            ChatFireStore.messagesRef(roomId).document()


        // The storage location is keyed by room id, new message id and extension. Its path goes
        // into the document and its full string goes to the worker.
        val fileUrl = ChatSdk.getMediaMessageUrl(
            roomId,
            messageRef.id,
            extension
        )

        // Status "uploading" replaces the "pending" used for text, and the document already
        // carries the storage path before the file is there.
        val post = hashMapOf<String, Any?>(
            "id" to messageRef.id,
            "text" to mediaRequest.text,
            "senderId" to userId,
            "senderName" to userName,
            "senderAvatar" to userAvatar,
            "timeStamp" to FieldValue.serverTimestamp(),
            "isDeleted" to false,
            "isForward" to false,
            "messageType" to mediaRequest.type,
            "url" to fileUrl.path,
            "messageStatus" to "uploading",
            "isReply" to mediaRequest.isReply
        )

        if (mediaRequest.isReply) {
            post["message"] = mediaRequest.message?.toFirebaseMessage()?.asMap()
        }

        try {
            // Reads the provider's display name and size from the first row. A name such as
            // "report.final.pdf" becomes "report.final", and a name without a dot is kept whole.
            // Any exception is printed, and the message is still written, only without displayName
            // or size.
            contentResolver.query(contentUri, null, null, null, null)
                ?.use { cursor ->


                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                    cursor.moveToFirst()

                    post["displayName"] = cursor.getString(nameIndex).substringBeforeLast(".")
                    post["size"] = cursor.getLong(sizeIndex)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Written before the work is enqueued, so the message exists with status "uploading" and a
        // known id before any upload starts.
        messageRef.set(post)


        // Create WORK DATA
        val workData = Data.Builder()
            .putString("roomId", roomId)
            .putString("messageId", messageRef.id)
            .putString("messageType", mediaRequest.type)
            .putString("mimeType", mime)
            .putString("fileUri", mediaRequest.uri)
            .putString("fileUrl", fileUrl.toString())
            .build()


        // Images go to ResizeUploadWorker with no network constraint. Every other media type goes
        // to UploadWorker, which waits for a connected network.
        val uploadWorkRequest: OneTimeWorkRequest =
            if (mediaRequest is ImageMessageRequest)
                OneTimeWorkRequestBuilder<ResizeUploadWorker>()
                    .setInputData(workData)
                    .build()
            else
                OneTimeWorkRequestBuilder<UploadWorker>()
                    .setConstraints(networkConstraints)
                    .setInputData(workData)
                    .build()


        // WorkManager persists the request, so the upload can run after this call returns and
        // independently of this object.
        WorkManager
            .getInstance(context)
            .enqueue(uploadWorkRequest)

    }

    /**
     * Works like the general media send, but also stores a thumbnail path and enqueues two
     * separate uploads, one for the thumbnail and one for the video.
     */
    private fun sendVideoMessage(
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String?,
        messageRequest: VideoMessageRequest
    ) {

        val videoUri = Uri.parse(messageRequest.uri)
        val contentResolver = context.contentResolver

        val mime = contentResolver.getType(videoUri)
        val extension: String =
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: return

        // The thumbnail is always handled as JPEG, so its extension comes from "image/jpeg"
        // whatever the thumbnail file actually holds.
        val imageExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType("image/jpeg")
            ?: return

        if (mime == null) {
            return
        }

        val messageRef =
            ChatFireStore
                .messagesRef(roomId).document()


        val fileUrl = ChatSdk.getMediaMessageUrl(
            roomId,
            messageRef.id,
            extension
        )

        // Keyed by the same room and message id as the video, so both files belong to one
        // document.
        val thumbnailUrl = ChatSdk.getVideoThumbnailUrl(
            roomId,
            messageRef.id,
            imageExtension
        )

        val post = hashMapOf<String, Any?>(
            "id" to messageRef.id,
            "text" to messageRequest.text,
            "senderId" to userId,
            "senderName" to userName,
            "senderAvatar" to userAvatar,
            "timeStamp" to FieldValue.serverTimestamp(),
            "isDeleted" to false,
            "isForward" to false,
            "messageType" to messageRequest.type,
            "url" to fileUrl.path,
            "thumbnail" to thumbnailUrl.path,
            "messageStatus" to "uploading",
            "isReply" to messageRequest.isReply

        )

        if (messageRequest.isReply) {
            post["message"] = messageRequest.message?.toFirebaseMessage()?.asMap()
        }

        // Uses the same metadata read as the other media. Failures are printed and the write still
        // goes ahead.
        try {
            contentResolver.query(videoUri, null, null, null, null)
                ?.use { cursor ->


                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)

                    cursor.moveToFirst()

                    post["displayName"] = cursor.getString(nameIndex).substringBeforeLast(".")
                    post["size"] = cursor.getLong(sizeIndex)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Written before both uploads are enqueued, so the document with both paths exists first.
        messageRef.set(post)

        // Create WORK DATA
        val thumbnailWorkData = Data.Builder()
            .putString("roomId", roomId)
            .putString("messageId", messageRef.id)
            .putString("mimeType", "image/jpeg")
            .putString("fileUri", messageRequest.thumbnail)
            .putString("fileUrl", thumbnailUrl.toString())
            .build()

        // The thumbnail upload has no network constraint and is not chained to the video upload,
        // so WorkManager may run the two in either order.
        val thumbnailUploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<UploadThumbnailWorker>()
                .setInputData(thumbnailWorkData)
                .build()
        WorkManager
            .getInstance(context)
            .enqueue(thumbnailUploadWorkRequest)

        // Create WORK DATA
        val workData = Data.Builder()
            .putString("roomId", roomId)
            .putString("messageId", messageRef.id)
            .putString("messageType", messageRequest.type)
            .putString("mimeType", mime)
            .putString("fileUri", messageRequest.uri)
            .putString("fileUrl", fileUrl.toString())
            .build()

        // The video file itself waits for a connected network through networkConstraints.
        val uploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<UploadWorker>()
                .setConstraints(networkConstraints)
                .setInputData(workData)
                .build()


        WorkManager
            .getInstance(context)
            .enqueue(uploadWorkRequest)

    }

    /**
     * Deletes softly: only isDeleted is set to true. The document stays in the room and is still
     * returned by the paged query.
     */
    override fun deleteMessage(roomId: String, messageId: String) {
        ChatFireStore
            .messageRef(roomId, messageId)
            .update(
                mapOf("isDeleted" to true)
            )
    }

    /**
     * The favorite document is keyed by the message id under the user's favorites. Adding the same
     * message twice overwrites one document, and removeFromFavorite finds it by message id alone.
     */
    override suspend fun addToFavorite(userId: String, favoriteMessage: FavoriteMessage) {

        try {
            val firebaseFavoriteMessage = FirebaseFavorite(
                roomId = favoriteMessage.roomId.value,
                receiverName = favoriteMessage.receiverName,
                receiverAvatar = favoriteMessage.receiverAvatar,
                roomType = favoriteMessage.roomType,
                roomSubType = favoriteMessage.roomSubType,
                message = favoriteMessage.message.toFirebaseMessage()
            )

            // set is not awaited, so the catch covers exceptions thrown while building and issuing
            // the write, not the write's later result.
            ChatFireStore
                .userFavoriteRef(userId)
                .document(favoriteMessage.message.id.value)
                .set(firebaseFavoriteMessage.asMap())

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Deletes the favorite keyed by messageId. In Firestore, deleting a document that does not
     * exist is not an error.
     */
    override suspend fun removeFromFavorite(userId: String, messageId: String) {
        try {
            ChatFireStore
                .userFavoriteRef(userId)
                .document(messageId)
                .delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns at once. The fetch and the send run in GlobalScope, tied to no caller lifecycle, and
     * any exception there is only printed.
     */
    override fun reply(
        messageRequest: MessageRequest,
        replyMessageId: String,
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String
    ) {

        GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {

            val messageSnapShot =
                ChatFireStore
                    .messageRef(roomId, replyMessageId)
                    .get()
                    .await()

            // The conversion gets the current user id. A result that is not a UserMessage ends the
            // reply without sending anything.
            val message = messageSnapShot.toMessage(userId)

            if (message !is UserMessage) {
                return@launch
            }

            // Each branch copies the concrete request with isReply set and the fetched message
            // attached, which the send functions then embed under "message". The when has to cover
            // every MessageRequest type because it is used as a value.
            val replyRequest = when (messageRequest) {
                is ImageMessageRequest -> messageRequest.copy(isReply = true, message = message)
                is RecordMessageRequest -> messageRequest.copy(isReply = true, message = message)
                is AudioMessageRequest -> messageRequest.copy(isReply = true, message = message)
                is VideoMessageRequest -> messageRequest.copy(isReply = true, message = message)
                is DocumentMessageRequest -> messageRequest.copy(isReply = true, message = message)
                is TextMessageRequest -> messageRequest.copy(isReply = true, message = message)
                is LocationMessageRequest -> messageRequest.copy(isReply = true, message = message)
            }

            // Routes through the normal dispatch, so a reply follows the same path and starting
            // status as an ordinary send of its type.
            sendMessage(
                roomId = roomId,
                userId = userId,
                userName = userName,
                userAvatar = userAvatar,
                messageRequest = replyRequest
            )
        }


    }

    /**
     * Copies a stored message into another room as a new document, and suspends until the source
     * document has been read.
     */
    override suspend fun forward(
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String,
        messageId: String,
        forwardedRoomId: String
    ) {
        val messageSnapShot =
            ChatFireStore
                .messageRef(roomId, messageId)
                .get()
                .await()

        // When the source document is missing or cannot be converted, this is null and nothing is
        // written.
        val message = messageSnapShot.toObject(FirebaseMessage::class.java)

        val messagesRef = ChatFireStore.messagesRef(forwardedRoomId)
        val messageRef = messagesRef.document()


        // The copy gets a new id, the forwarding user as sender, isForward true, isDeleted false
        // and status "pending". All other fields keep the original's values.
        val forwardedMessage = message?.copy(
            id = messageRef.id,
            isForward = true,
            isDeleted = false,
            senderId = userId,
            senderName = userName,
            senderAvatar = userAvatar,
            messageStatus = "pending"
        )
        forwardedMessage?.asMap()?.let { messageRef.set(it) }
    }


}
