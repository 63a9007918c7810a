/*
 * Declares suspend calls to list notifications, mark one as seen by id, and reset the notification
 * counter, with failures returned as AppFailure.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Notification

interface INotificationRepo {

    suspend fun fetchNotification(): Either<AppFailure, List<Notification>>

    suspend fun setNotificationSeen(id: Long): Either<AppFailure, Unit>

    suspend fun resetNotificationCounter(): Either<AppFailure, Unit>

}
