/*
 * Sealed variants that carry what a notification points at: a task reference, a task group, or
 * nothing for view-only; only the request variant has no NotificationsTypes value.
 */
package com.ixvolin.taskedin.domain.entities

sealed class NotificationsMainTypes {
    data class TaskNotification(val taskReferenceId: TaskReferenceId, val type: NotificationsTypes) : NotificationsMainTypes()
    data class TaskGroupNotification(val taskGroupId: TaskGroupId, val type: NotificationsTypes) : NotificationsMainTypes()
    data class TaskRequestNotification(val taskReferenceId: TaskReferenceId) : NotificationsMainTypes()
    data class ViewOnlyNotification(val type: NotificationsTypes) : NotificationsMainTypes()
}
