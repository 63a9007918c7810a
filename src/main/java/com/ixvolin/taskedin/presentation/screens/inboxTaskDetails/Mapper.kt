package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.Attachment
import com.ixvolin.taskedin.domain.entities.AttachmentType
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskHistoryLog
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.domain.entities.ToDo
import com.ixvolin.taskedin.presentation.getTranslatedDateTime
import com.ixvolin.taskedin.presentation.screens.createTask.models.getTaskDurationUnit
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.ActionOnProgress
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.AttachmentTypeUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskDetailsUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData
import java.time.LocalDateTime

fun TaskDetails.toTaskDetailsUi(selectedLanguage: String): TaskDetailsUi {
    val state = state.getTaskStateUi(
        estimatedTime = estimatedTime
    )
    // `this.state` is the domain state, because the local `state` above holds the UI state and
    // shadows the property.
    val action = this.state.getActionOnProgress(
        estimatedTime = estimatedTime,
        expectedTime = expectedTime,
        startDate = startDate
    )
    return TaskDetailsUi(
        taskID = id,
        title = title,
        description = description,
        translatedEndDate = getTranslatedDateTime(selectedLanguage = selectedLanguage, endDate),
        translatedStartDate = getTranslatedDateTime(selectedLanguage = selectedLanguage, startDate),
        translatedTaskDurationUnit = getTaskDurationUnit(
            startDate = this.startDate,
            endDate = this.endDate
        ),
        isRepeated = repetition.isRepeated,
        repetitionPeriodTxtId = repetition.repetitionPeriod?.txtResId ?: -1,
        endDateRepetition = repetition.endRepetitionDate?.let {
            getTranslatedDateTime(
                selectedLanguage = selectedLanguage,
                dateTime = it
            )
        } ?: "",
        attachments = attachment.map { it.toUiAttachments() },
        repetitionCounter = endedTasksRepetition.repetitionCounter,
        ownerUI = this.owner,
        priority = priority,
        descriptionRecord = descriptionRecord,
        toDosUIData = TaskToDosData(
            taskTodos = toDos.mapIndexed { index, it ->
                it.toUiToDosUi(index)
            },
            successfullyUpdated = false
        ),
        historyLogUI = historyLog.map { it.toUiHistoryLogUi(selectedLanguage) },
        state = state,
        estimatedTime = estimatedTime,
        actualTime = actualTime,
        expectedTime = expectedTime,
        definitionOfDone = definitionOfDone,
        actionOnProgress = action
    )
}

/**
 * Decides which progress action the screen offers. Rejected and Waiting tasks never allow progress
 * updates.
 */
private fun TaskState.getActionOnProgress(
    estimatedTime: Long,
    expectedTime: Long,
    startDate: LocalDateTime
): ActionOnProgress {
    return when (this) {
        is TaskState.Approved -> {
            // The start date is checked before the type, so an approved task whose start is still
            // ahead of the device clock is blocked whatever its type.
            if (startDate.isAfter(LocalDateTime.now())) {
                return ActionOnProgress.NotAllowed(R.string.cannot_update_progress_not_started)
            }
            when (type) {
                is TaskType.Completed -> ActionOnProgress.UpdateProgress(R.string.edit_progress)
                TaskType.New, is TaskType.InProgress, is TaskType.Ended -> {
                    // A task with an expected time but no estimate must be estimated first. For
                    // example, expectedTime 3 and estimatedTime 0 gives SetEstimation. With
                    // expectedTime 0, progress can be updated without an estimate.
                    if (expectedTime > 0 && estimatedTime <= 0) {
                        ActionOnProgress.SetEstimation(R.string.add_estimation_to_start)
                    } else {
                        ActionOnProgress.UpdateProgress(R.string.update_progress)
                    }
                }
            }
        }
        is TaskState.Rejected -> ActionOnProgress.NotAllowed(R.string.cannot_update_progress_rejected)
        is TaskState.Waiting -> ActionOnProgress.NotAllowed(R.string.cannot_update_progress_waiting_for_approve)
    }
}

private fun TaskState.getTaskStateUi(
    estimatedTime: Long
): TaskStateUi {
    return when (this) {
        is TaskState.Approved -> {
            when (type) {
                is TaskType.Completed -> TaskStateUi.Completed(
                    title = R.string.completed_task,
                    description = R.string.you_did_it,
                    taskRating = TaskRate(
                        rate = if (type.rate >= 0) type.rate.toFloat() else 0.toFloat()
                    )
                )
                is TaskType.Ended -> TaskStateUi.Ended(
                    title = R.string.ended_task,
                    description = R.string.you_missed_the_deadline,
                    taskRating = TaskRate(
                        rate = if (type.rate >= 0) type.rate.toFloat() else 0.toFloat()
                    ),
                    progress = type.progress.copy(
                        progressBarColor = R.color.red,
                        progressBackgroundDrawable = R.drawable.ended_progress_bar
                    ),
                    enableEstimation = estimatedTime > 0
                )
                is TaskType.InProgress -> TaskStateUi.InProgress(
                    title = R.string.in_progress_task,
                    description = if (type.progress.progress > 0) R.string.great_effort else R.string.let_s_start,
                    progress = type.progress,
                    enableEstimation = estimatedTime > 0
                )
                TaskType.New -> TaskStateUi.New(
                    title = R.string.new_task, description = R.string.let_s_start
                )
            }
        }
        is TaskState.Rejected -> TaskStateUi.Rejected(
            title = R.string.reject_task_notification,
            description = R.string.reject_task_notification
        )
        is TaskState.Waiting -> TaskStateUi.WaitingForApprove(
            title = R.string.waiting_for_approval,
            description = R.string.waiting_for_approval
        )
    }
}

fun Attachment.toUiAttachments(): TaskAttachmentUi {
    return TaskAttachmentUi(
        id = this.id,
        type = when (type) {
            AttachmentType.TEXT -> AttachmentTypeUi.TEXT
            AttachmentType.IMAGE -> AttachmentTypeUi.IMAGE
            AttachmentType.AUDIO -> AttachmentTypeUi.AUDIO
            AttachmentType.VIDEO -> AttachmentTypeUi.VIDEO
            AttachmentType.VOICE -> AttachmentTypeUi.VOICE
            AttachmentType.OTHER -> AttachmentTypeUi.OTHER
        },
        url = this.url,
        name = this.name,
        sizeBytes = this.size,
    )
}

fun ToDo.toUiToDosUi(position: Int): TaskToDosUi {
    return TaskToDosUi(
        id = this.id,
        taskId = this.taskReferenceId.toInt(),
        todo = this.text,
        checked = this.isChecked,
        enableEditMode = false,
        focusRequester = position
    )
}

fun TaskHistoryLog.toUiHistoryLogUi(selectedLanguage: String): TaskHistoryLogUi {
    return TaskHistoryLogUi(
        id = this.id,
        ownerName = this.userName,
        ownerId = this.userID,
        ownerProfilePhoto = this.userPicture,
        logMessage = this.logMessage,
        logTranslatedDate = getTranslatedDateTime(
            selectedLanguage = selectedLanguage,
            dateTime = this.logDate
        )
    )
}
