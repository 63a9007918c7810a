/*
 * Holds one notification's data, where the task id, title and owner are nullable, so readers must
 * handle notifications without task details.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

data class Notification(
    val notificationId: NotificationId,
    val date: LocalDateTime,
    val notificationMessage: NotificationMessage,
    val senderAvatar: UserProfilePicUrl,
    val taskGroupId: TaskId?,
    val taskTitle: TaskTitle?,
    val taskOwnerId: TaskOwnerId?,
    val notificationMainType: NotificationsMainTypes,
    val state: NotificationState,
)
