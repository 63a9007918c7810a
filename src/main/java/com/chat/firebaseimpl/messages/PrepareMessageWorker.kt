/*
 * Coroutine worker whose doWork does no work and reports success immediately for any input.
 */
package com.chat.firebaseimpl.messages

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class PrepareMessageWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return Result.success()
    }
}
