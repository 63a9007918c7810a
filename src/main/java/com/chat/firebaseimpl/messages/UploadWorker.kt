/*
 * Uploads a chat message's attached file as a background WorkManager job, then updates or removes
 * that message in Firestore depending on the outcome. Input data supplies the room, message, MIME
 * type, local content URI and target URL. The URI is opened through the content resolver and its
 * descriptor handed to the Koin-injected uploader. Success sets the message status to "pending"; a
 * false upload result or an exception deletes the message, shows a toast and fails the job.
 */
package com.chat.firebaseimpl.messages

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.chat.core.contracts.IUploader
import com.chat.firebaseimpl.firebase.ChatFireStore
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class UploadWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {
    /**
     * Resolved lazily from Koin on first access, so an IUploader binding must be registered before
     * doWork runs.
     */
    internal val uploader: IUploader by inject()
    override suspend fun doWork(): Result = coroutineScope {

        val roomId = inputData.getString("roomId")
        val messageId = inputData.getString("messageId")
        val messageType = inputData.getString("messageType")
        val mimeType = inputData.getString("mimeType")
        val fileUri = inputData.getString("fileUri")
        val fileUrl = inputData.getString("fileUrl")

        // Any of these five keys missing fails the job before any file or database work, and
        // nothing is deleted because roomId or messageId may be absent; messageType is not
        // checked.
        if (roomId == null || messageId == null ||
            mimeType == null || fileUri == null ||
            fileUrl == null
        ) {
            // Toasts must be shown on the main thread, while doWork runs off it.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    "Error sending the message. Please try again.",
                    Toast.LENGTH_LONG
                ).show()
            }
            return@coroutineScope Result.failure()
        }

        // Perform file transfer asynchronously.
        val uploadResult = async {
            try {
                // A malformed fileUrl throws here, and the catch below deletes the message and
                // fails the job.
                val url = URL(fileUrl)
                // The name is the text after the last slash, e.g. ".../media/a.jpg" gives "a.jpg";
                // with no slash it is empty.
                val name = fileUrl.substringAfterLast("/", "")
                val resolver: ContentResolver = context.contentResolver
                val fd = resolver.openFileDescriptor(Uri.parse(fileUri), "r")
                // A null descriptor counts as a failed upload; use closes the descriptor whether
                // upload returns or throws.
                val uploadResponse = if (fd == null) false else {
                    fd.use {
                        uploader.upload(
                            mimeType, it.fileDescriptor, name,
                            url
                        )
                    }
                }
                if (uploadResponse) {
                    //Update the message in the database.
                    ChatFireStore.messageRef(
                        roomId,
                        messageId
                    ).update(mapOf("messageStatus" to "pending")).await()
                    Result.success(
                        workDataOf(
                            "fileUri" to fileUri
                        )
                    )
                } else {
                    //Remove the message since the upload failed.
                    ChatFireStore.messageRef(roomId, messageId).delete()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            "Error sending the message. Please try again.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    Result.failure()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                //Remove the message since the upload failed.
                ChatFireStore.messageRef(
                    roomId,
                    messageId
                ).delete()
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "Error sending the message. Please try again.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                Result.failure()
            }
        }
        // The async block's Result becomes the worker's Result.
        uploadResult.await()
    }
}
