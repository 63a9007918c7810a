/*
 * Uploads a file to a remote URL as a WorkManager coroutine job. It reads a content URI and a
 * destination URL from its input data, opens the URI read-only, and hands the file descriptor to
 * the injected uploader. The work succeeds only when the uploader returns true; missing inputs, an
 * unopenable URI or any exception give failure.
 */
package com.chat.firebaseimpl.messages

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.chat.core.contracts.IUploader
import java.io.FileDescriptor
import java.net.URL
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class UploadThumbnailWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(
    context, params
), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, inside the async block.
     */
    private val uploader: IUploader by inject()

    override suspend fun doWork(): Result = coroutineScope {

        inputData.run {
            val roomId = getString("roomId")
            val messageId = getString("messageId")
            val mimeType = getString("mimeType")
            val uri = getString("fileUri")
            val thumbnailUrl = getString("fileUrl")
            // All five keys are required; if any is absent the work fails without retry.
            if (roomId == null || messageId == null || mimeType == null || uri == null || thumbnailUrl == null) return@coroutineScope Result.failure()

            val uploadingJob = async {
                try {
                    val url = URL(thumbnailUrl)
                    val hash = thumbnailUrl.substringAfterLast("/", "")
                    val parcelFileDescriptor: ParcelFileDescriptor =
                        context.contentResolver.openFileDescriptor(Uri.parse(uri), "r")
                            ?: return@async Result.failure()

                    // use closes the descriptor after the upload, whether it returns or throws.
                    val result = parcelFileDescriptor.use {
                        val fileDescriptor: FileDescriptor = parcelFileDescriptor.fileDescriptor
                        uploader.upload(mimeType, fileDescriptor, hash, url)
                    }
                    if (result) return@async Result.success()
                    else return@async Result.failure()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@async Result.failure()
                }
            }
            // Awaiting inside coroutineScope makes this async result the worker's result.
            uploadingJob.await()
        }
    }
}
