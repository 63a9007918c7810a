/*
 * Converts a remote notification into a domain Notification, or into null when it cannot be shown.
 * mapToNotification first asks getNotificationMainType to classify the type code, and that result
 * decides which ids are required. Every type other than view-only also needs a reference id, task
 * id, title and owner. Every notification needs a panel id, date, message and sender name. An
 * unknown type code never causes a drop: it becomes an UNDEFINED view-only notification.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.NotificationsResponse
import com.ixvolin.taskedin.data.source.remote.entites.RemoteNotificationState
import com.ixvolin.taskedin.data.source.remote.entites.RemoteNotificationsType
import com.ixvolin.taskedin.domain.entities.Notification
import com.ixvolin.taskedin.domain.entities.NotificationId
import com.ixvolin.taskedin.domain.entities.NotificationMessage
import com.ixvolin.taskedin.domain.entities.NotificationState
import com.ixvolin.taskedin.domain.entities.NotificationsMainTypes
import com.ixvolin.taskedin.domain.entities.NotificationsTypes
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskOwnerId
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl

fun NotificationsResponse.mapToNotification() : Notification? {

    // Without a type code the notification is dropped before any other field is checked.
    val notificationTypes = this.NotificationTypes ?: return null
    val taskReferenceId = this.TasksRefernceId
    val taskGroupId = this.TaskID
    val ownerId = this.OwnerId
    val taskTitle = this.Title

    // Classification comes first because its result decides below whether the task fields are
    // mandatory. A null here means the type needed an id that is absent.
    val notificationMainType = getNotificationMainType(notificationTypes, taskReferenceId, taskGroupId)
            ?: return null

    // For example, TASK_DELETED is view-only and passes with no task id or title. CREATED_TASK
    // with a reference id but a null title returns null.
    if (notificationMainType !is NotificationsMainTypes.ViewOnlyNotification) {
        if (taskReferenceId == null || taskGroupId == null || taskTitle == null || ownerId == null)
            return null
    }
    val notificationPanelId = this.NotificationPanelID
    val dateTime = this.NotificationDate
    val notificationMsg = this.Message
    val fromName = this.FromName
    // A sender image path is appended to a fixed base string, and a missing one gives an empty
    // string, so the avatar is never null.
    val fromImage = this.FromImage?.let { "https://portal.example" + it } ?: ""

    if (notificationPanelId == null || dateTime == null || notificationMsg == null
        || fromName == null)
        return null

    // The task id, owner and title are wrapped only when present; only view-only types can reach
    // this point with them null. Here the TaskID field becomes a TaskId, but during classification
    // it became a TaskGroupId.
    return Notification(
        NotificationId(notificationPanelId),
        date = dateTime,
        notificationMessage = NotificationMessage(notificationMsg),
        senderAvatar = UserProfilePicUrl(fromImage),
        taskGroupId = taskGroupId?.let{ TaskId (it)},
        taskOwnerId = ownerId?.let{ TaskOwnerId(it)},
        taskTitle = taskTitle?.let{ TaskTitle(it) },
        notificationMainType = notificationMainType,
        state = when (this.NotificationState){
            // Any state other than SEEN, including null, is treated as NotSeen.
            RemoteNotificationState.SEEN.value ->
                com.ixvolin.taskedin.domain.entities.NotificationState.Seen
            else ->
                com.ixvolin.taskedin.domain.entities.NotificationState.NotSeen
        }
    )
}

/**
 * Maps a remote type code to a domain main type and reads no other state. Most codes give a
 * TaskNotification keyed by the reference id and return null when that id is missing. Codes
 * outside the listed ones fall to UNDEFINED.
 */
fun getNotificationMainType(
    remoteNotificationTypes: Int,
    taskReferenceId: Long?,
    taskGroupId: Long?,
):
        NotificationsMainTypes?{

    return when(remoteNotificationTypes){
        RemoteNotificationsType.CREATED_TASK.value->
            taskReferenceId?.let{
                    NotificationsMainTypes.TaskNotification(
                        taskReferenceId = TaskReferenceId(taskReferenceId),
                        type = NotificationsTypes.CREATED_TASK
                    )
            }
        RemoteNotificationsType.UPDATE_RATE.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.UPDATE_RATE
                )
            }
        // The assignee and owner progress codes both give UPDATE_PROGRESS, so the domain result
        // does not record which side made the update.
        RemoteNotificationsType.ASSIGNEE_UPDATE_PROGRESS.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.UPDATE_PROGRESS
                )
            }
        RemoteNotificationsType.OWNER_UPDATE_PROGRESS.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.UPDATE_PROGRESS
                )
            }
        // A task request is its own variant and carries only the reference id, with no subtype.
        RemoteNotificationsType.TASK_REQUEST.value->
            taskReferenceId?.let{
                    NotificationsMainTypes.TaskRequestNotification(
                        taskReferenceId = TaskReferenceId(taskReferenceId),
                    )
            }
        // Approval for the owner and approval for the assignee both map to TASK_APPROVED.
        RemoteNotificationsType.TASK_APPROVED_FOR_OWNER.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.TASK_APPROVED
                )
            }
        // A deleted task needs no id, so this code always gives a view-only result.
        RemoteNotificationsType.TASK_DELETED.value->
            NotificationsMainTypes.ViewOnlyNotification(
                type = NotificationsTypes.TASK_DELETED,
            )
        // This is the only code keyed by the task group id, which comes from the TaskID field,
        // rather than by the reference id.
        RemoteNotificationsType.TASK_REJECTED_FOR_OWNER.value ->
            taskGroupId?.let{
                NotificationsMainTypes.TaskGroupNotification(
                    taskGroupId = TaskGroupId(taskGroupId),
                    NotificationsTypes.TASK_REJECTED
                )
            }
        RemoteNotificationsType.TASK_FOREWORD.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    TaskReferenceId(taskReferenceId),
                    NotificationsTypes.TASK_FOREWORD
                )
            }
        RemoteNotificationsType.TASK_REMINDER.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    TaskReferenceId(taskReferenceId),
                    NotificationsTypes.TASK_REMINDER
                )
            }
        // The assignee and owner to-do codes both map to UPDATE_TO_DO.
        RemoteNotificationsType.ASSIGNEE_UPDATE_TO_DO.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.UPDATE_TO_DO
                )
            }
        RemoteNotificationsType.OWNER_UPDATE_TO_DO.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.UPDATE_TO_DO
                )
            }
        RemoteNotificationsType.TASK_APPROVED_FOR_ASSIGNEE.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.TASK_APPROVED
                )
            }
        // Needs no id, so it is always view-only.
        RemoteNotificationsType.ASSIGNED_TO_MANAGER.value ->
            NotificationsMainTypes.ViewOnlyNotification(
                type = NotificationsTypes.ASSIGNED_TO_MANAGER,
            )
        RemoteNotificationsType.TASK_ENDED.value->
            taskReferenceId?.let{
                NotificationsMainTypes.TaskNotification(
                    taskReferenceId = TaskReferenceId(taskReferenceId),
                    NotificationsTypes.TASK_ENDED
                )
            }
        // The result carries no id, yet a missing reference id still gives null here, and
        // mapToNotification then drops the notification.
        RemoteNotificationsType.TASK_REJECTED_FOR_ASSIGNEE.value->
            taskReferenceId?.let{
                    NotificationsMainTypes.ViewOnlyNotification(
                        NotificationsTypes.TASK_REJECTED,
                    )
            }
        else ->NotificationsMainTypes.ViewOnlyNotification(
            NotificationsTypes.UNDEFINED
        )
    }
}
