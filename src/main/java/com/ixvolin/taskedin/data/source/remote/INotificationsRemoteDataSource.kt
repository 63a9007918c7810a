/*
 * Contract for notification calls: resetting the counter and marking one notification seen return
 * Unit, while fetchNotification returns a list of Notification.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Notification

interface INotificationsRemoteDataSource {
	suspend fun resetNotificationCounter(): Either<AppFailure, Unit>

	suspend fun fetchNotification(): Either<AppFailure, List<Notification>>

	suspend fun setNotificationSeen(id: Long): Either<AppFailure, Unit>
}
