/*
 * Marks as seen, for one user, the room's messages from the newest one down to a given message,
 * counting only messages sent by someone else. The given message's snapshot is loaded first and
 * used as the end cursor of a newest-first query. Each matching message then gets a seen entry in
 * the Realtime Database, and the newest one is stored as the user's last seen message for the
 * room. A missing room or message id, or any exception, gives a failure result, and exceptions are
 * also printed.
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

class MessageStatusSeenAfterWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return runCatching {
            val roomId = inputData.getString("roomId")
            val lastMessageId = inputData.getString("lastMessageId")
            val userId = inputData.getString("userId")
            val userName = inputData.getString("userName")
            val userAvatar = inputData.getString("userAvatar")

            // Both ids are needed to build the Firestore paths. userId is not checked, so a null
            // userId becomes the text "null" in the paths.
            if (roomId != null && lastMessageId != null) {

                // endAt is inclusive, so the given message is part of the result. For example,
                // with timestamps 50, 40, 30 and 20 and the given message at 30, the query returns
                // 50, 40 and 30.
                val lastSnapshot =
                    Firebase.firestore.collection("rooms").document(roomId)
                        .collection("messages").document(lastMessageId).get().await()
                        ?: return Result.failure()

                // Messages from the newest one down to the given last message
                val messages =
                    Firebase.firestore.collection("rooms").document(roomId)
                        .collection("messages").orderBy("timeStamp", Query.Direction.DESCENDING)
                        .endAt(lastSnapshot).get().await()

                val usersNotSender =
                    messages.filter { it.getString("senderId") != null && it.getString("senderId") != userId }

                // Each user's entry has its own child under the message, so seen marks from other
                // users stay as they are.
                usersNotSender.forEach {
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

                // Order is newest first, so this records the newest message in the range. setValue
                // replaces the node, so only one message id is kept per user and room.
                usersNotSender.firstOrNull()?.let {
                    FirebaseDatabase.getInstance().getReference("/usersLastSeen/$userId/$roomId")
                        .setValue(mapOf(it.id to ServerValue.TIMESTAMP))
                }

            } else {
                // runCatching is inline, so this return leaves doWork directly and fold is never
                // reached.
                return Result.failure()
            }
        }.fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                it.printStackTrace()
                Result.failure()
            }
        )
    }
}
