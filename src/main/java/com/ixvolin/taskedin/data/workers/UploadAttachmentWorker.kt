/*
 * Uploads one attachment in the background, identified by a content URI passed in the work input
 * data. The worker checks the start date, then the URI and title, and notifies the user when a
 * check fails. It then runs as a foreground job, maps the attachment type to a category, and hands
 * an open file descriptor to the injected uploader. On success, the uploaded file's name, path and
 * type go into the output data. On failure, nothing is retried.
 */
package com.ixvolin.taskedin.data.workers

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import arrow.core.Either
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.remote.IAttachmentsUploader
import com.ixvolin.taskedin.presentation.screens.createTask.validDateForWorker
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class UploadAttachmentWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {
    /**
     * Resolved lazily through Koin, so it is first looked up when doWork reaches the upload.
     */
    private val uploader: IAttachmentsUploader by inject()

    override suspend fun doWork(): Result = coroutineScope {
        try {
            val uri = inputData.getString("uri")
            val fileName = inputData.getString("fileName")
            val attachmentType = inputData.getString("attachmentType")
            val title = inputData.getString("title")
            // A missing start date ends the work with no notification, unlike the checks below.
            val startDate = inputData.getString("startDate") ?: return@coroutineScope Result.failure()
            // This runs before the null check on title, so a missing title appears in the message
            // as "null has invalid start date".
            if (!validDateForWorker(startDate)) {
                showNotification(
                    taskTitle = "$title has invalid start date",
                    desc = "Task start date expired",
                    context = context,
                )
                return@coroutineScope Result.failure()
            }
            if (uri == null || title == null) {
                showNotification(
                    taskTitle = "$title has invalid data", desc = "Invalid data", context = context
                )
                return@coroutineScope Result.failure()
            }

            val message = context.getString(R.string.create_task_notification_body)
            // Promotes the work to a foreground job with a notification before the upload starts.
            setForeground(
                createForegroundInfo(
                    taskTitle = title, body = message, context = context
                )
            )
            // For example, "Voice" stays "Voice", "image/png" becomes "Image", and null or
            // "application/pdf" becomes "Text".
            val type = when (attachmentType) {
                "Voice" -> "Voice"
                else -> {
                    when (attachmentType?.substringBefore("/")) {
                        "image" -> "Image"
                        "video" -> "Video"
                        "audio" -> "Audio"
                        else -> "Text"
                    }
                }
            }
            val contentUri = Uri.parse(uri)
            val fileDescriptor: ParcelFileDescriptor =
                context.contentResolver.openFileDescriptor(
                    contentUri, "r"
                ) ?: return@coroutineScope Result.failure()
            // use closes the descriptor once the when expression returns, on both success and
            // failure.
            fileDescriptor.use {
                // If the resolver reports no type, this throws; the catch below turns that into a
                // failure.
                val mimeType = context.contentResolver.getType(contentUri)!!
                when (val result = uploader.uploadAttachment(
                    mimeType,
                    fileDescriptor.fileDescriptor,
                    uri,
                    fileName ?: "attachment_${System.currentTimeMillis()}",
                    fileType = type
                )) {
                    is Either.Right -> {
                        // These keys are what later work in a chain receives as its input.
                        val output = workDataOf(
                            "fileName" to result.b.fileName.value,
                            "filePath" to result.b.filePath.value,
                            "fileType" to result.b.fileType.value,
                        )
                        Result.success(output)
                    }

                    else -> {
                        val error = context.getString(R.string.create_task_error_message)
                        showNotification(
                            taskTitle = title, desc = error, context = context
                        )
                        Result.failure()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag("xxxxxxxxxxxx uploadExce").d(e.message)
            Result.failure()
        }
    }
}
