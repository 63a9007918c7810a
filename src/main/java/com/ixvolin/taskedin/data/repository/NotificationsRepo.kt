/*
 * Fetches notifications, marks a single one as seen by id, and resets the notification counter,
 * each time forwarding to the remote data source and returning its Either unchanged.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.INotificationsRemoteDataSource
import com.ixvolin.taskedin.domain.entities.Notification
import com.ixvolin.taskedin.domain.repository.INotificationRepo

class NotificationsRepo(
    private val remoteDataSource: INotificationsRemoteDataSource
) : INotificationRepo {
    override suspend fun fetchNotification(): Either<AppFailure, List<Notification>> =
        remoteDataSource.fetchNotification()

    /**
     * Marking one notification as seen is separate from resetting the counter, and neither method
     * calls the other here.
     */
    override suspend fun setNotificationSeen(id: Long): Either<AppFailure, Unit> =
        remoteDataSource.setNotificationSeen(id)

    override suspend fun resetNotificationCounter(): Either<AppFailure, Unit> =
        remoteDataSource.resetNotificationCounter()
}
