/*
 * Lists the closed set of notification kinds, each carrying only the data that kind needs.
 */
package com.ixvolin.taskedin.presentation.screens.notification.entities

import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskReferenceId

/**
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
sealed class NotificationsType {
    data class Task(
        val taskReferenceId: TaskReferenceId,
        val notificationTypeText: NotificationTypeText
    ) : NotificationsType()

    /**
     * Unlike the two task kinds, this kind carries a group id and no text.
     */
    data class TaskGroup(
        val taskGroupId: TaskGroupId,
    ) : NotificationsType()

    data class RequestTask(
        val taskReferenceId: TaskReferenceId,
        val notificationTypeText: NotificationTypeText
    ) : NotificationsType()

    /**
     * This is a single shared object with no data.
     */
    object ViewOnlyNotification : NotificationsType()
}
