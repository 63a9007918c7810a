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
 * repitionPeriodStringRes, and a missing repetition end date becomes an empty string. The to-do
 * list starts unchecked.
 */
fun TaskDetails.toTaskDetailsUi(selectedLanguage: String): TaskDetailsUi {
    return TaskDetailsUi(
        id = id,
        title = title,
        description = description,
        endDateTxt = getTranslatedDateTime(selectedLanguage, endDate),
        startDateTxt = getTranslatedDateTime(selectedLanguage, startDate),
        isRepeated = repetition.isRepeated,
        repitionPeriodStringRes = repetition.repetitionPeriod?.txtResId ?: -1,
        repetitionEndDateTxt = repetition.endRepetitionDate?.let { getTranslatedDateTime(selectedLanguage, it) }.orEmpty(),
        owner = owner,
        priority = priority,
        descriptionRecord = descriptionRecord,
        state = state,
        attachments = attachment.map { it.toUiAttachments() },
        historyLogs = historyLog.map { it.toUiHistoryLogUi(selectedLanguage) },
        toDos = TaskToDosData(
                toDos = toDos.mapIndexed { index, todo -> todo.toUiToDosUi(index) }
            ,
            isChecked = false
        ),
        assignee = assignee,
        taskDurationUnit = getTaskDurationUnit(startDate,endDate),
        estimatedTime = estimatedTime,
        actualTimeTxt = actualTime,
        expectedTime = expectedTime,
        definitionOfDone = definitionOfDone,
        repetitionCounter = endedTasksRepetition.repetitionCounter
    )
}

fun Attachment.toUiAttachments() : TaskAttachmentUi{
    return TaskAttachmentUi(
            id = id,
            url = url,
            name = name,
            size = size,
            type = when(type){
                // This when has no else branch, so a new AttachmentType constant will not compile
                // until it is mapped here.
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
 * index is the position in the source list, so the third to-do gets 2. The checkbox is always
 * hidden for these items.
 */
fun ToDo.toUiToDosUi(index :Int): TaskToDosUi {
    return TaskToDosUi(
            id = id,
            taskReferenceId = taskReferenceId.toInt(),
            text = text,
            isChecked = isChecked,
            showCheckBox = false,
            index = index
    )
}

/**
 * userPicture is passed on as userPhoto. logDate uses the same language formatting as the task's
 * own dates.
 */
fun TaskHistoryLog.toUiHistoryLogUi(selectedLanguage: String): TaskHistoryLogUi {
    return TaskHistoryLogUi(
            id = id,
            userName = userName,
            userID = userID,
            userPhoto = userPicture,
            logMessage = logMessage,
            logDate = getTranslatedDateTime(selectedLanguage, logDate)
    )
}
