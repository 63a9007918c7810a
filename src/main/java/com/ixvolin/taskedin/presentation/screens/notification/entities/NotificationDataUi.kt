/*
 * Holds one notification's data as a single immutable value, combining domain ids and text with
 * the date-time pair and the notification kind. The task id, owner and title fields are nullable,
 * so a notification may carry none of them.
 */
package com.ixvolin.taskedin.presentation.screens.notification.entities

import com.ixvolin.taskedin.domain.entities.NotificationId
import com.ixvolin.taskedin.domain.entities.NotificationMessage
import com.ixvolin.taskedin.domain.entities.NotificationState
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskOwnerId
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl

/**
 * Being a data class, two instances with equal fields compare equal, and copy can change one field
 * at a time.
 */
data class NotificationDataUi(
    val notificationId: NotificationId,
    val dateTime: DateTimeValue,
    val notificationMessage: NotificationMessage,
    val senderAvatar: UserProfilePicUrl,
    val notificationType: NotificationsType,
    val taskGroupId: TaskId?,
    val taskOwnerId: TaskOwnerId?,
    val taskTitle: TaskTitle?,
    val state: NotificationState
)
