/*
 * Marks every message in a room that was sent by someone else as seen by one user, then records
 * the newest such message as that user's last seen one in the room. Messages are read from
 * Firestore newest first, and those without a sender or sent by the user are dropped. Each
 * remaining message gets a seen entry in the Realtime Database. Any exception thrown along the way
 * turns into a failure result.
 */
package com.chat.firebaseimpl.messagesStatus

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

class MessageStatusAllSeenWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return runCatching {
            // Absent input keys come back as null, and the toString() calls below then put the
            // text "null" into the paths.
            val roomId = inputData.getString("roomId")
            val userId = inputData.getString("userId")
            val userName = inputData.getString("userName")
            val userAvatar = inputData.getString("userAvatar")

            // The query reads the whole messages collection of the room, not a page, so every
            // message from others is marked.
            val messages = Firebase.firestore.collection("rooms").document(roomId.toString())
                .collection("messages").orderBy("timeStamp", Query.Direction.DESCENDING).get().await()

            // Only messages sent by someone other than the current user
            val usersNotSender =
                messages.filter { it.getString("senderId") != null && it.getString("senderId") != userId }

            usersNotSender.forEach {
                // The entry is keyed by user id under the message's seen node, so running the job
                // again overwrites the same entry and adds nothing new. ServerValue.TIMESTAMP is
                // replaced by the server's time on write.
                FirebaseDatabase.getInstance().getReference("/messagesStatus/$roomId/${it.id}/seen")
                    .child(userId.toString()).setValue(
                        mapOf(
                            "id" to userId,
                            "name" to userName,
                            "avatar" to userAvatar,
                            "timeStamp" to ServerValue.TIMESTAMP,
                        )
                    )
            }

            // Messages are newest first, so this is the newest message from others. setValue
            // replaces the whole node, keeping one message id per user and room.
            usersNotSender.firstOrNull()?.let {
                FirebaseDatabase.getInstance().getReference("/usersLastSeen/$userId/$roomId")
                    .setValue(mapOf(it.id to ServerValue.TIMESTAMP))
            }

        }.fold(onSuccess = { Result.success() }, onFailure = { Result.failure() })
    }
}
