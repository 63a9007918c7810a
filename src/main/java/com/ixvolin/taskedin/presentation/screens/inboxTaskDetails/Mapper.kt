/*
 * Turns domain task details into the UI model for the inbox details screen. toTaskDetailsUi is the
 * entry point. It gets the shown state and the progress action from the task's TaskState and
 * formats dates in the selected language. It maps attachments, to-dos and history logs through the
 * other extension functions. The to-dos come out read-only: no item is checkable and the list is
 * not editable.
 */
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

/**
 * selectedLanguage goes to every date formatting call, including the one for each history log
 * entry.
 */
fun TaskDetails.toTaskDetailsUi(selectedLanguage: String): TaskDetailsUi {
    // This local state hides the task's own state property, so the raw TaskState below has to be
    // reached through this.state.
    val state = state.getTaskStateUi(
        estimatedTime = estimatedTime.minutes
    )
    // Only minute values and the start date are passed in; the action depends on whether the task
    // has started and whether an estimation is missing.
    val action = this.state.getActionOnProgress(
        estimatedTime = estimatedTime.minutes,
        expectedTime = expectedTime.minutes,
        startDate = startDate.value
    )
    return TaskDetailsUi(
        id = id,
        title = title,
        description = description,
        EndDate = getTranslatedDateTime(selectedLanguage = selectedLanguage, endDate.value),
        StartDate = getTranslatedDateTime(selectedLanguage = selectedLanguage, startDate.value),
        durationUnit = getTaskDurationUnit(
            startDate = this.startDate.value,
            endDate = this.endDate.value
        ),
        isRepeated = repetition.isRepeated,
        repetitionPeriodTxtRes = repetition.repetitionPeriod?.txtResId ?: -1,
        repetitionEndDate = repetition.endRepetitionDate?.let {
            getTranslatedDateTime(
                selectedLanguage = selectedLanguage,
                localDateTime = it
            )
        } ?: "",
        attachments = attachment.map { it.toUiAttachments() },
        endedTasksRepetitionCounter = endedTasksRepetition.repetitionCounter,
        owner = this.owner,
        Priority = priority,
        descriptionRecord = descriptionRecord,
        toDosData = TaskToDosData(
            toDosList = toDos.mapIndexed { index, it ->
                it.toUiToDosUi(index)
            },
            isListEditable = false
        ),
        historyLogList = historyLog.map { it.toUiHistoryLogUi(selectedLanguage) },
        taskStateUi = state,
        estimatedTime = estimatedTime,
        actualTime = actualTime,
        expectedTime = expectedTime,
        definitionOfDone = definitionOfDone,
        actionOnProgress = action
    )
}

/**
 * Decides what the progress control offers. Take an approved InProgress task whose start has
 * passed and whose expectedTime is 120. With estimatedTime 0 it gets SetEstimation, and with 90 it
 * gets UpdateProgress. A start date still in the future gives NotAllowed.
 */
private fun TaskState.getActionOnProgress(
    estimatedTime: Long,
    expectedTime: Long,
    startDate: LocalDateTime
): ActionOnProgress {
    return when (this) {
        is TaskState.Approved -> {
            // The start-date check comes before the type check, so any approved type, Completed
            // included, gets NotAllowed until its start date is reached.
            if (startDate.isAfter(LocalDateTime.now())) {
                return ActionOnProgress.NotAllowed(R.string.cannot_update_progress_not_started)
            }
            when (type) {
                is TaskType.Completed -> ActionOnProgress.UpdateProgress(R.string.edit_progress)
                TaskType.New, is TaskType.InProgress, is TaskType.Ended -> {
                    // An estimation is required only when expectedTime is positive; with
                    // expectedTime 0 the task goes straight to UpdateProgress.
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

/**
 * Picks the state label and the progress text, plus a rate for Completed and Ended. A negative
 * rate is shown as 0.0: -1.0 becomes 0.0, while 3.5 stays 3.5.
 */
private fun TaskState.getTaskStateUi(
    estimatedTime: Long
): TaskStateUi {
    return when (this) {
        is TaskState.Approved -> {
            when (type) {
                is TaskType.Completed -> TaskStateUi.Completed(
                    taskStateTextRes = R.string.completed_task,
                    progressStateTextRes = R.string.you_did_it,
                    rateValue = TaskRate(
                        rate = if (type.rate.rate >= 0) type.rate.rate else 0.0
                    )
                )
                is TaskType.Ended -> TaskStateUi.Ended(
                    taskStateTextRes = R.string.ended_task,
                    progressStateTextRes = R.string.you_missed_the_deadline,
                    rateValue = TaskRate(
                        rate = if (type.rate.rate >= 0) type.rate.rate else 0.0
                    ),
                    progressValue = type.progress.copy(
                        progressTextColorRes = R.color.red,
                        progressBackgroundRes = R.drawable.ended_progress_bar
                    ),
                    haveEstimation = estimatedTime > 0
                )
                is TaskType.InProgress -> TaskStateUi.InProgress(
                    taskStateTextRes = R.string.in_progress_task,
                    progressStateTextRes = if (type.progress.progress > 0) R.string.great_effort else R.string.let_s_start,
                    progressValue = type.progress,
                    haveEstimation = estimatedTime > 0
                )
                TaskType.New -> TaskStateUi.New(
                    taskStateTextRes = R.string.new_task, progressStateTextRes = R.string.let_s_start
                )
            }
        }
        is TaskState.Rejected -> TaskStateUi.Rejected(
            taskStateTextRes = R.string.reject_task_notification,
            progressStateTextRes = R.string.reject_task_notification
        )
        is TaskState.Waiting -> TaskStateUi.WaitingForApprove(
            taskStateTextRes = R.string.waiting_for_approval,
            progressStateTextRes = R.string.waiting_for_approval
        )
    }
}

/**
 * Each domain AttachmentType maps to the AttachmentTypeUi of the same name. Because this when is
 * an expression, it must cover every type, so a new domain type fails to compile until it is
 * mapped here.
 */
fun Attachment.toUiAttachments(): TaskAttachmentUi {
    return TaskAttachmentUi(
        id = this.id,
        attachmentType = when (type) {
            AttachmentType.TEXT -> AttachmentTypeUi.TEXT
            AttachmentType.IMAGE -> AttachmentTypeUi.IMAGE
            AttachmentType.AUDIO -> AttachmentTypeUi.AUDIO
            AttachmentType.VIDEO -> AttachmentTypeUi.VIDEO
            AttachmentType.VOICE -> AttachmentTypeUi.VOICE
            AttachmentType.OTHER -> AttachmentTypeUi.OTHER
        },
        url = this.url,
        name = this.name,
        size = this.size,
    )
}

/**
 * position comes from the caller's list index, and every item is marked not checkable.
 */
fun ToDo.toUiToDosUi(position: Int): TaskToDosUi {
    return TaskToDosUi(
        id = this.id,
        taskReferenceId = this.taskReferenceId.id.toInt(),
        text = this.text,
        isChecked = this.isChecked,
        isCheckable = false,
        itemPosition = position
    )
}

/**
 * The log fields are copied unchanged; only logDate is formatted, in the given language.
 */
fun TaskHistoryLog.toUiHistoryLogUi(selectedLanguage: String): TaskHistoryLogUi {
    return TaskHistoryLogUi(
        id = this.id,
        userName = this.userName,
        userID = this.userID,
        userPicture = this.userPicture,
        logMessage = this.logMessage,
        logDate = getTranslatedDateTime(
            selectedLanguage = selectedLanguage,
            localDateTime = this.logDate
        )
    )
}
