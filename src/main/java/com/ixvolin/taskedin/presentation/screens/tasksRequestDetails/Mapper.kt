/*
 * Converts domain task details and their parts into UI models for the task request details screen.
 * toTaskDetailsUi builds the whole TaskDetailsUi and calls the attachment, to-do and history log
 * mappers on each element of those lists. It passes selectedLanguage down so that task dates and
 * log dates are formatted the same way. Each to-do gets its list position as itemPosition and is
 * made uncheckable.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.domain.entities.Attachment
import com.ixvolin.taskedin.domain.entities.AttachmentType
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskHistoryLog
import com.ixvolin.taskedin.domain.entities.ToDo
import com.ixvolin.taskedin.presentation.getTranslatedDateTime
import com.ixvolin.taskedin.presentation.screens.createTask.models.getTaskDurationUnit
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.AttachmentTypeUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.entities.TaskDetailsUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

/**
 * Every date text uses selectedLanguage. A missing repetition period becomes -1 for
 * repetitionPeriodTxtRes, and a missing repetition end date becomes an empty string. The to-do
 * list is not editable.
 */
fun TaskDetails.toTaskDetailsUi(selectedLanguage: String): TaskDetailsUi {
    // durationUnit is worked out from the raw start and end values, not from the translated date
    // texts. endedTasksRepetitionCounter comes from the nested endedTasksRepetition record.
    return TaskDetailsUi(
        id = id,
        title = title,
        description = description,
        EndDate = getTranslatedDateTime(selectedLanguage, endDate.value),
        StartDate = getTranslatedDateTime(selectedLanguage, startDate.value),
        isRepeated = repetition.isRepeated,
        repetitionPeriodTxtRes = repetition.repetitionPeriod?.txtResId ?: -1,
        repetitionEndDate = repetition.endRepetitionDate?.let { getTranslatedDateTime(selectedLanguage, it) }.orEmpty(),
        owner = owner,
        Priority = priority,
        descriptionRecord = descriptionRecord,
        State = state,
        attachments = attachment.map { it.toUiAttachments() },
        historyLogList = historyLog.map { it.toUiHistoryLogUi(selectedLanguage) },
        toDosData = TaskToDosData(
                toDosList = toDos.mapIndexed { index, todo -> todo.toUiToDosUi(index) }
            ,
            isListEditable = false
        ),
        assignee = assignee,
        durationUnit = getTaskDurationUnit(startDate.value,endDate.value),
        estimatedTime = estimatedTime,
        actualTime = actualTime,
        expectedTime = expectedTime,
        definitionOfDone = definitionOfDone,
        endedTasksRepetitionCounter = endedTasksRepetition.repetitionCounter
    )
}

/**
 * id, url, name and size are copied as they are, and only the type is converted, to the UI value
 * of the same name.
 */
fun Attachment.toUiAttachments() : TaskAttachmentUi{
    // The when is used as a value, so it must cover every domain type; a new domain type stops
    // compilation until it gets a case here.
    return TaskAttachmentUi(
            id = id,
            url = url,
            name = name,
            size = size,
            attachmentType = when(type){
                AttachmentType.TEXT -> AttachmentTypeUi.TEXT
                AttachmentType.IMAGE -> AttachmentTypeUi.IMAGE
                AttachmentType.AUDIO -> AttachmentTypeUi.AUDIO
                AttachmentType.VIDEO -> AttachmentTypeUi.VIDEO
                AttachmentType.VOICE -> AttachmentTypeUi.VOICE
                AttachmentType.OTHER -> AttachmentTypeUi.OTHER
            }
    )
}

/**
 * index becomes itemPosition, so the third to-do in the list gets itemPosition 2.
 */
fun ToDo.toUiToDosUi(index :Int): TaskToDosUi {
    // isCheckable is false so the item stays read-only, which matches the non-editable to-do list
    // built in toTaskDetailsUi.
    return TaskToDosUi(
            id = id,
            taskReferenceId = taskReferenceId.id.toInt(),
            text = text,
            isChecked = isChecked,
            isCheckable = false,
            itemPosition = index
    )
}

/**
 * logDate uses the same language formatting as the task's
 * own dates.
 */
fun TaskHistoryLog.toUiHistoryLogUi(selectedLanguage: String): TaskHistoryLogUi {
    // Every field except logDate is copied unchanged; logDate is the only one passed through date
    // translation.
    return TaskHistoryLogUi(
            id = id,
            userName = userName,
            userID = userID,
            userPicture = userPicture,
            logMessage = logMessage,
            logDate = getTranslatedDateTime(selectedLanguage, logDate)
    )
}
