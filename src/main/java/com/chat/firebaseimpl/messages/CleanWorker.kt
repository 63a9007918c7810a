/*
 * Deletes the content at the URI passed under the fileUri input key. A missing key does nothing,
 * and deletion errors are only printed, so the work always reports success and is not retried.
 */
package com.chat.firebaseimpl.messages

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class CleanWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {

        inputData.getString("fileUri")?.let {
            try {
                context.contentResolver.delete(Uri.parse(it), null, null)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return Result.success()
    }
}
