/*
 * Opens private one-to-one rooms and creates group rooms in Firestore for the chat SDK. A private
 * room is keyed by an id built from both user ids, so either side finds the same document. It is
 * read first and written only when no room comes back. A group room gets a generated document id,
 * an optional resized and uploaded picture, the room document, and one member document per
 * participant, all in that order.
 */
package com.chat.firebaseimpl.room

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale

import com.chat.core.contracts.IRoomHandler
import com.chat.core.contracts.IUploader
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.ChatUser
import com.chat.core.entities.DataResult
import com.chat.core.entities.Failure
import com.chat.core.entities.PrivateRoom
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.FirebasePrivateRoom
import com.chat.firebaseimpl.firebase.toFirebaseUser
import com.chat.firebaseimpl.firebase.toPrivateRoom
import com.chat.firebaseimpl.firebase.toUser
import com.google.firebase.firestore.FieldValue

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

internal class RoomHandlerImp(
    private val context: Context,
    private val userManager: IUserManager,
    private val uploader: IUploader
) :
    IRoomHandler {

    /**
     * Loads the recipient's user document and passes the mapped user to the ChatUser overload. It
     * returns a ValidationError with no message if the snapshot does not map to a user.
     */
    override suspend fun createOrGetPrivateRoom(recipientUserId: String): DataResult<PrivateRoom> {
        val remoteRecipientUser = ChatFireStore.userRef(recipientUserId).get().await()
        val recipientUser = remoteRecipientUser.toUser()
        return if (recipientUser != null) {
            createOrGetPrivateRoom(recipientUser)
        } else {
            DataResult.Error(Failure.ValidationError())
        }
    }

    /**
     * Because getRoomId orders the two ids, both users reach the same room document regardless of
     * who calls.
     */
    override suspend fun createOrGetPrivateRoom(recipientChatUser: ChatUser): DataResult<PrivateRoom> {
        val currentChatUser = userManager.getCurrentUser()
        val roomId = getRoomId(currentChatUser.id, recipientChatUser.id)
        val roomSnapshot = ChatFireStore.roomRef(roomId).get().await()
        var room = roomSnapshot.toPrivateRoom(currentChatUser.id)
        // A null room here leads to writing a fresh room with set, which replaces any document
        // already stored under this id.
        if (room == null) {
            val firebasePrivateRoom =
                FirebasePrivateRoom.create(roomId, currentChatUser, recipientChatUser)
            room = firebasePrivateRoom?.let {
                // The write is awaited before the room is returned, so callers only receive a room
                // that has been stored.
                ChatFireStore.roomRef(roomId).set(it.asMap()).await()
                it.toPrivateRoom(currentChatUser.id)
            }
        }
        return if (room != null) {
            DataResult.Success(room)
        } else {
            // Reached when FirebasePrivateRoom.create returns null for this pair of users.
            DataResult.Error(Failure.ValidationError("Could not create the room"))
        }
    }

    override suspend fun createGroupRoom(
        name: String,
        pictureUri: String?,
        members: List<ChatUser>,
    ): String {
        // withContext does not return until the launched child coroutines below finish. Their
        // Firestore set calls are not awaited, though.
        return withContext(Dispatchers.IO) {
            // document() with no argument makes a new id locally, which names both the room and
            // its picture before anything is written.
            val roomRef = ChatFireStore.roomsRef().document()
            var pictureURL: URL? = null
            // Any failure while resizing or uploading is only logged; the room is still created.
            // pictureURL is cleared on such a failure, so "picture" is empty when the
            // upload never happened.
            try {
                if (pictureUri != null) {
                    pictureURL = ChatSdk.getRoomPictureUrl(roomRef.id, "jpeg")
                    // Resize the picture into a local file before uploading it
                    val resized = File(context.filesDir, "resized")
                    if (!resized.exists()) {
                        resized.mkdir()
                    }
                    // The local file takes the last path segment of the picture URL, so each room
                    // gets its own file.
                    val outFile = File(resized, pictureURL.path.substringAfterLast("/"))
                    // The image is scaled to fit within 1280 by 1280 and read with both Coil
                    // caches off, so the source is decoded fresh.
                    val request =
                        ImageRequest.Builder(context).data(Uri.parse(pictureUri)).size(1280, 1280).scale(Scale.FIT)
                            .diskCachePolicy(CachePolicy.DISABLED).memoryCachePolicy(CachePolicy.DISABLED)
                            .build()
                    when (val result = Coil.imageLoader(request.context).execute(request)) {
                        is SuccessResult -> {
                            FileOutputStream(outFile).use {
                                result.drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 85, it)
                            }
                            // A false return from the uploader counts as a failed upload and
                            // leaves the room without a picture.
                            if (!uploader.upload("image/jpeg", outFile, pictureURL)) pictureURL = null
                        }
                        is ErrorResult -> {
                            result.throwable.printStackTrace()
                            pictureURL = null
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                pictureURL = null
            }
            roomRef.set(
                mapOf(
                    "id" to roomRef.id,
                    "picture" to (pictureURL?.path ?: ""),
                    "name" to name,
                    "type" to "group",
                    "subType" to "group",
                    "membersIds" to members.map { it.id } + userManager.getCurrentUser().id,
                    "createdAt" to FieldValue.serverTimestamp(),
                    "creatorId" to userManager.getCurrentUser().id
                )
            ).await()
            // Members whose toFirebaseUser returns null get no member document, though their ids
            // stay in membersIds.
            for (member in members) {
                launch {
                    member.toFirebaseUser()
                        ?.let {
                            ChatFireStore.groupMembersRef(roomRef.id).document(member.id).set(it)
                        }
                }
            }
            launch {
                userManager.getCurrentUser().let { user ->
                    user.toFirebaseUser()?.let {
                        ChatFireStore.groupMembersRef(roomRef.id).document(user.id).set(it)
                    }
                }
            }
            return@withContext roomRef.id
        }
    }

    // Builds a stable room id from both user ids, the greater one first
    private fun getRoomId(userOneId: String, userTwoId: String): String {
        return try {
            // Numeric ids compare as numbers: "12" and "9" give "12_9", whereas comparing them as
            // strings would give "9_12". If either id is not a number, the catch block compares
            // both as strings.
            if (userOneId.toLong() > userTwoId.toLong()) "${userOneId}_$userTwoId" else "${userTwoId}_$userOneId"
        } catch (e: NumberFormatException) {
            if (userOneId > userTwoId) "${userOneId}_$userTwoId" else "${userTwoId}_$userOneId"
        }
    }

}
