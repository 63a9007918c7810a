/*
 * Writes one status entry for one user on one message. The messageState input is used as a path
 * segment, so each state value gets its own node of users under the message. Only the "seen" state
 * also updates the user's last seen record for the room.
 */
package com.chat.firebaseimpl.messagesStatus

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue

class MessageStatusWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return runCatching {
            val roomId = inputData.getString("roomId")
            val messageId = inputData.getString("messageId")
            val messageState = inputData.getString("messageState")
            val userId = inputData.getString("userId")
            val userName = inputData.getString("userName")
            val userAvatar = inputData.getString("userAvatar")
            // The user id is the child key, so writing the same state again for the same user
            // replaces the earlier entry and its timestamp.
            FirebaseDatabase.getInstance().getReference("/messagesStatus/$roomId/$messageId/$messageState")
                .child(userId.toString()).setValue(
                    mapOf(
                        "id" to userId,
                        "name" to userName,
                        "avatar" to userAvatar,
                        "timeStamp" to ServerValue.TIMESTAMP,
                    )
                )

            // Any state other than "seen", or no state at all, skips this step. setValue replaces
            // the whole room node, so it only ever holds this one message id.
            if (messageState != null && messageState == "seen") {
                FirebaseDatabase.getInstance().getReference("/usersLastSeen/$userId/$roomId")
                    .setValue(mapOf(messageId.toString() to ServerValue.TIMESTAMP))
            }

        }.fold(onSuccess = { Result.success() }, onFailure = { Result.failure() })
    }

}
