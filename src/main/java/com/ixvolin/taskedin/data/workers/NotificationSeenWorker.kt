/*
 * Marks a single notification as seen from a background WorkManager job. It reads the id from the
 * input data and hands it to the notification repository that Koin injects.
 */
package com.ixvolin.taskedin.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import arrow.core.Either
import com.ixvolin.taskedin.domain.entities.NotificationId
import com.ixvolin.taskedin.domain.repository.INotificationRepo
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationSeenWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    private val notificationsRepository: INotificationRepo by inject()

    override suspend fun doWork(): Result {
        // -1 is the default when the key is missing, so absent input fails the work at once
        // without calling the repository.
        val notificationId = inputData.getLong("notificationId", -1)
        if (notificationId == -1L) return Result.failure()

        // A Left result ends in failure rather than retry, so WorkManager does not run this
        // request again.
        return when (notificationsRepository.setNotificationSeen(notificationId)) {
            is Either.Right -> {
                Result.success()
            }

            is Either.Left -> {
                Result.failure()
            }
        }
    }

}
