/*
 * Wraps NotificationsService to load notifications, mark one as seen and reset the counter,
 * running each call inside safe and reducing each service reply to a result through
 * mapResponseData or isSuccess.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.NotificationRequest
import com.ixvolin.taskedin.data.source.remote.entites.NotificationSeenRequest
import com.ixvolin.taskedin.data.source.remote.mapper.mapToNotification
import com.ixvolin.taskedin.data.source.remote.service.NotificationsService
import com.ixvolin.taskedin.domain.entities.Notification
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class NotificationsRemoteDataSource(private val apiService: NotificationsService) :
    INotificationsRemoteDataSource {

    override suspend fun fetchNotification(): Either<AppFailure, List<Notification>> = safe {
        // Only the first element of the returned list is used, and an empty list makes [0] throw
        // IndexOutOfBoundsException.
        apiService.fetchNotification(NotificationRequest())[0]
            .mapResponseData { list ->
                list.mapNotNull { it.mapToNotification() }
            }
    }

    override suspend fun setNotificationSeen(id: Long): Either<AppFailure, Unit> = safe {
        // The empty lambda maps any reply data to Unit.
        apiService.setNotificationSeen(NotificationSeenRequest(notificationPanelId = id)).mapResponseData { }
    }

    override suspend fun resetNotificationCounter(): Either<AppFailure, Unit> = safe {
        apiService.resetNotificationCounter().isSuccess()
    }
}
