/*
 * Downsizes a picture chosen for a chat message and queues its upload, all as one background
 * WorkManager job. The job reads the room, message and file details from its input data and
 * decodes the source with Coil to fit 1280 by 1280. It writes the result as a JPEG in the app's
 * private files and exposes that file through a FileProvider URI. It then chains an upload job,
 * which needs network, and a cleanup job that runs after it. If any step fails, the job deletes
 * the pending Firestore message and shows a toast.
 */
package com.chat.firebaseimpl.messages

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.chat.firebaseimpl.firebase.ChatFireStore
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResizeUploadWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val roomId = inputData.getString("roomId")
        val messageId = inputData.getString("messageId")
        val messageType = inputData.getString("messageType")
        val mimeType = inputData.getString("mimeType")
        val fileUri = inputData.getString("fileUri")
        val fileUrl = inputData.getString("fileUrl")

        Log.d("xxxxxxxx", "messageId: $messageId")

        // The message type is not required here; it is passed on to the upload job as is, even
        // when null.
        if (roomId == null || messageId == null || mimeType == null || fileUri == null || fileUrl == null) {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    "Error sending the message. Please try again.",
                    Toast.LENGTH_LONG
                ).show()
            }
            return Result.failure()
        }

        try {
            val resizeDir = File(context.filesDir, "resized")
            if (!resizeDir.exists()) {
                resizeDir.mkdir()
            }
            // The file is named after the last path segment of fileUrl, so "a/b/img.jpg" becomes
            // "img.jpg", and a later run with the same name overwrites it.
            val resizedFile = File(resizeDir, fileUrl.substringAfterLast("/"))

            // FIT keeps the aspect ratio, so a 4000x3000 source decodes to about 1280x960. With
            // both caches off, every run decodes the source again.
            val imageRequest = ImageRequest.Builder(context)
                .data(Uri.parse(fileUri))
                .size(1280, 1280)
                .scale(Scale.FIT)
                .diskCachePolicy(CachePolicy.DISABLED)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()

            val image = Coil.imageLoader(imageRequest.context).execute(imageRequest)
            if (image is SuccessResult) {

                // The output is always JPEG at quality 85, whatever the incoming mimeType says.
                FileOutputStream(resizedFile).use { out ->
                    image.drawable.toBitmap()
                        .compress(Bitmap.CompressFormat.JPEG, 85, out)
                }

                // The authority must match a provider declared for this package; if it does not,
                // the call throws and the catch below handles it.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    resizedFile
                ).toString()

                // The same inputs are forwarded, but fileUri now points to the resized copy
                // instead of the original source.
                val uploadRequest = OneTimeWorkRequestBuilder<UploadWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInputData(
                        Data.Builder()
                            .putString("roomId", roomId)
                            .putString("messageId", messageId)
                            .putString("messageType", messageType)
                            .putString("mimeType", mimeType)
                            .putString("fileUri", uri)
                            .putString("fileUrl", fileUrl)
                            .build()
                    ).build()

                val deleteRequest = OneTimeWorkRequestBuilder<CleanWorker>().build()

                // WorkManager starts the cleanup job only after the upload job succeeds.
                WorkManager.getInstance(context)
                    .beginWith(uploadRequest)
                    .then(deleteRequest)
                    .enqueue()

                // Success means only that the chain was queued, not that the upload finished.
                return Result.success()

            } else if (image is ErrorResult) {
                // A failed decode falls through to the same message deletion and toast as an
                // exception.
                image.throwable.printStackTrace()
            }
        } catch (e: Exception) {
            // Toasts must be shown on the main thread, hence the context switch.
            withContext(Dispatchers.Main) {
                Toast.makeText(context, e.message ?: "FFFFFFFFFF", Toast.LENGTH_LONG).show()
            }
            e.printStackTrace()
        }

        // Resizing failed: drop the pending message
        ChatFireStore.messageRef(roomId, messageId).delete()
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                "Error sending the message. Please try again.",
                Toast.LENGTH_LONG
            ).show()
        }
        // Returning failure rather than retry ends this work request for good.
        return Result.failure()
    }
}
