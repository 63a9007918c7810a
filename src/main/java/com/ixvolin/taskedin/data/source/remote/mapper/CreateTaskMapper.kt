/*
 * Turns the task-creation form into the remote request, and converts the request's nested items to
 * and from their domain wrappers. toCreateTaskRequest drives the flow and calls the assignee,
 * to-do and attachment item mappers on each list it carries. An upload response becomes an
 * UploadedAttachment only when it is complete, and those attachments are what later become the
 * request's attachment items.
 */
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
 * Unwraps each value class into a plain request field. GroupTaskType is always "TASK" and Priority
 * is the enum name. Repeated and TaskRepeatedPeriod always agree: WEEKLY gives true and "Week",
 * while null or NOT_REPEATED gives false and null. EndTimeForRepeat is sent whenever repeatEndDate
 * is set, whatever the repeat type. A null to-do or attachment list stays null rather than
 * becoming empty.
 */
internal fun CreateTaskInfo.toCreateTaskRequest(): CreateTaskRequest =
    CreateTaskRequest(
        Title = title.title,
        Description = description?.value,
        StartDate = startDate.value, ExpectedTime = expectedTime.minutes, DefinitionOfDone = definitionOfDone?.value,
        GroupTaskType = "TASK",
        Priority = taskPriority.name,
        EndDate = endDate.date,
        Repeated = repeatType != null && repeatType != TaskRepetitionType.NOT_REPEATED,
        EndTimeForRepeat = repeatEndDate?.date,
        TaskRefernceList = assignees.map { it.toTaskAssigneeListItem() },
        TaskRepeatedPeriod =
            when(repeatType){
                TaskRepetitionType.DAILY -> "Day"
                TaskRepetitionType.WEEKLY -> "Week"
                TaskRepetitionType.MONTHLY -> "Month"
                TaskRepetitionType.YEARLY -> "Year"
                TaskRepetitionType.NOT_REPEATED, null -> null
            },
        ToDoList = toDos?.map { it.toToDoListItem() },
        attachments = attachments?.map { it.toTaskAttachmentListItem() }
    )

internal fun UserId.toTaskAssigneeListItem(): TaskAssigneeListItem =
    TaskAssigneeListItem(UserId = id)


/**
 * Inverse of toTaskAssigneeListItem: the id is wrapped and read back, so the same Long comes out.
 */
internal fun TaskAssigneeListItem.toAssignee(): Long = UserId(UserId).id

internal fun ToDoData.toToDoListItem() : ToDoListItem = ToDoListItem(ToDoText = value)

internal fun ToDoListItem.toToDo(): String = ToDoData(ToDoText).value


/**
 * Returns null if the path, name or type is missing, so only complete uploads can reach a request.
 */
internal fun UploadAttachmentsResponse.toUploadedAttachment(): UploadedAttachment? =
    if (FilePath == null || FileName == null || Filetype == null)
        null
    else
        UploadedAttachment(
            filePath = FilePath(FilePath),
            fileType = FileType(Filetype),
            fileName = FileName(FileName)
        )

internal fun UploadedAttachment.toTaskAttachmentListItem(): TaskAttachmentListItem =
    TaskAttachmentListItem(FileName = fileName.value, FilePath = filePath.value, FileType = fileType.value)
