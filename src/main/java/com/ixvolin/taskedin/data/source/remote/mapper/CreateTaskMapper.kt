package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.CreateTaskRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskAssigneeListItem
import com.ixvolin.taskedin.data.source.remote.entites.TaskAttachmentListItem
import com.ixvolin.taskedin.data.source.remote.entites.ToDoListItem
import com.ixvolin.taskedin.data.source.remote.entites.UploadAttachmentsResponse
import com.ixvolin.taskedin.domain.entities.CreateTaskInfo
import com.ixvolin.taskedin.domain.entities.FileName
import com.ixvolin.taskedin.domain.entities.FilePath
import com.ixvolin.taskedin.domain.entities.FileType
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.ToDoData
import com.ixvolin.taskedin.domain.entities.UploadedAttachment
import com.ixvolin.taskedin.domain.entities.UserId

/**
 * Builds the create-task request body. taskType is always "TASK", and expectedTime is sent as
 * deadLine. repeat is true for every repetition type except NOT_REPEATED.
 */
internal fun CreateTaskInfo.toCreateTaskRequest(): CreateTaskRequest =
    CreateTaskRequest(
        taskTitle = title.value,
        taskDescription = description?.value,
        startDate = startDate.value, deadLine = expectedTime.value, definitionOfDone = definitionOfDone?.value,
        taskType = "TASK",
        priority = taskPriority.name,
        endDate = endDate.value,
        repeat = repeatType != TaskRepetitionType.NOT_REPEATED,
        repeatEndDate = repeatEndDate?.value,
        assignees = assignees.map { it.toTaskAssigneeListItem() },
        repeatFrequency =
            when(repeatType){
                // This when covers every TaskRepetitionType, so a new value will not compile until
                // it gets a frequency string. NOT_REPEATED sends no frequency.
                TaskRepetitionType.DAILY -> "Day"
                TaskRepetitionType.WEEKLY -> "Week"
                TaskRepetitionType.MONTHLY -> "Month"
                TaskRepetitionType.YEARLY -> "Year"
                TaskRepetitionType.NOT_REPEATED -> null
            },
        toDoList = toDos?.map { it.toToDoListItem() },
        file = attachments?.map { it.toTaskAttachmentListItem() }
    )

internal fun UserId.toTaskAssigneeListItem(): TaskAssigneeListItem =
    TaskAssigneeListItem(userId = value)


/**
 * Passes the value through UserId before returning the raw Long.
 */
internal fun TaskAssigneeListItem.toAssignee(): Long = UserId(userId).value

internal fun ToDoData.toToDoListItem() : ToDoListItem = ToDoListItem(toDoText = value)

internal fun ToDoListItem.toToDo(): String = ToDoData(toDoText).value


/**
 * A response missing any of path, name or type gives no attachment at all, never one with blank
 * fields.
 */
internal fun UploadAttachmentsResponse.toUploadedAttachment(): UploadedAttachment? =
    if (filePath == null || fileName == null || filetype == null)
        null
    else
        UploadedAttachment(
            filePath = FilePath(filePath),
            fileType = FileType(filetype),
            fileName = FileName(fileName)
        )

internal fun UploadedAttachment.toTaskAttachmentListItem(): TaskAttachmentListItem =
    TaskAttachmentListItem(fileName = fileName.value, filePath = filePath.value, fileType = fileType.value)
