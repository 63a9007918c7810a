/*
 * Turns a domain TaskDetails into the TaskDetailsUi model for the task details screen. Dates are
 * formatted for the selected language, and attachments, history logs and to-dos are each mapped by
 * their own extension function. Two private helpers read the TaskState together with the estimated
 * and expected minutes. getTaskStateUi picks the status labels and rate, and getActionOnProgress
 * decides whether progress can be updated and which string explains that.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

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
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData
import java.time.LocalDateTime

/**
 * Arguments are positional, so their order must match the TaskDetailsUi constructor exactly. Note
 * that the end date is passed before the start date. Both state helpers are given minute values
 * taken from estimatedTime and expectedTime.
 */
fun TaskDetails.toTaskDetailsUi(selectedLanguage: String): TaskDetailsUi {
    return TaskDetailsUi(
        id,
        title,
        description,
        getTranslatedDateTime(selectedLanguage, endDate.value),
        getTranslatedDateTime(selectedLanguage, startDate.value),
        getTaskDurationUnit(startDate.value,endDate.value),
        repetition.isRepeated,
        repetition.repetitionPeriod?.txtResId ?: -1,
        repetition.endRepetitionDate?.let { getTranslatedDateTime(selectedLanguage, it) } ?: "",
        EndedTasksRepetitionUi(
            endedTasksRepetition.repetitionCounter,
            showStopRepartition = endedTasksRepetition.willRepeatedAgain
        ),
        owner,
        priority,
        descriptionRecord,
        attachment.map { it.toUiAttachments() },
        historyLog.map { it.toUiHistoryLogUi(selectedLanguage) },
        TaskToDosData(toDos.mapIndexed { key, value -> value.toUiToDosUi(key) }, false),
        assignee,
        estimatedTime,
        actualTime,
        expectedTime,
        definitionOfDone,
        getTaskStateUi(state, estimatedTime.minutes),
        getActionOnProgress(state, estimatedTime.minutes, expectedTime.minutes, startDate.value)
    )
}

fun Attachment.toUiAttachments(): TaskAttachmentUi {
    // Because this when is an expression with no else branch, a new AttachmentType value will not
    // compile until it gets a matching case here.
    return TaskAttachmentUi(id, url, name, size, when (type) {
        AttachmentType.TEXT -> AttachmentTypeUi.TEXT
        AttachmentType.IMAGE -> AttachmentTypeUi.IMAGE
        AttachmentType.AUDIO -> AttachmentTypeUi.AUDIO
        AttachmentType.VIDEO -> AttachmentTypeUi.VIDEO
        AttachmentType.VOICE -> AttachmentTypeUi.VOICE
        AttachmentType.OTHER -> AttachmentTypeUi.OTHER
    })
}

fun ToDo.toUiToDosUi(position: Int): TaskToDosUi {
    // The false is passed before the position, which is the index supplied by toTaskDetailsUi.
    return TaskToDosUi(id, taskReferenceId.id.toInt(), text, isChecked, false, position)
}

/**
 * Only the log date is formatted for the language; the user fields and message are copied as they
 * are.
 */
fun TaskHistoryLog.toUiHistoryLogUi(selectedLanguage: String): TaskHistoryLogUi {
    return TaskHistoryLogUi(
        id,
        userName,
        userID,
        userPicture,
        logMessage,
        getTranslatedDateTime(selectedLanguage, logDate)
    )
}

/**
 * Chooses whether the progress action is offered, and returns the string resource that labels it
 * or explains the refusal. Example: an Approved task of type New that has started, with
 * expectedTime 30 and estimatedTime 0, gets NotAllowed with the not-estimated message. With
 * estimatedTime 20 it gets UpdateProgress instead.
 */
private fun getActionOnProgress(
    taskState: TaskState,
    estimatedTime: Long,
    expectedTime: Long,
    taskStartDate: LocalDateTime
): ActionOnProgress {
    when (taskState) {
        is TaskState.Approved -> {
            // This check runs before the type is looked at. A task whose start date is still in
            // the future is blocked even when it is Completed.
            if (taskStartDate.isAfter(LocalDateTime.now())) {
                return ActionOnProgress.NotAllowed(
                    R.string.cannot_update_progress_not_started
                )
            }
            return when (taskState.type) {
                TaskType.New, is TaskType.InProgress, is TaskType.Ended -> {
                    // An expected time without an estimate blocks progress updates
                    if (expectedTime > 0 && estimatedTime <= 0) {
                        ActionOnProgress.NotAllowed(R.string.cannot_update_progress_task_not_estimated_yet)
                    } else {
                        ActionOnProgress.UpdateProgress(R.string.update_progress)
                    }
                }

                is TaskType.Completed -> {
                    // Completed tasks skip the estimation check and always get the edit label
                    // rather than the update label.
                    ActionOnProgress.UpdateProgress(R.string.edit_progress)
                }
            }
        }

        is TaskState.Rejected, is TaskState.Waiting -> {
            // Rejected and Waiting tasks share the same waiting-for-approval refusal.
            return ActionOnProgress.NotAllowed(
                R.string.cannot_update_progress_waiting_for_approve
            )
        }
    }
}

/**
 * Maps the state to a UI state with a title and subtitle resource. Completed and Ended carry a
 * rate, and Ended and InProgress carry progress and a flag that is true only when estimatedTime is
 * above zero.
 */
private fun getTaskStateUi(taskState: TaskState, estimatedTime: Long): TaskStateUi {
    when (taskState) {
        is TaskState.Approved -> {
            return when (taskState.type) {
                is TaskType.Completed -> {
                    // Negative rates are clamped to zero, so a rate of -1 shows as 0.0, while 3
                    // becomes 3.0 after going through Float and then Double.
                    val rate =
                        if (taskState.type.rate.rate >= 0) taskState.type.rate.rate
                            .toFloat() else 0F
                    TaskStateUi.Completed(
                        R.string.completed_task,
                        R.string.done,
                        TaskRate(rate.toDouble())
                    )
                }

                is TaskType.Ended -> {
                    val rate =
                        if (taskState.type.rate.rate >= 0) taskState.type.rate.rate
                            .toFloat() else 0F
                    TaskStateUi.Ended(
                        R.string.ended_task,
                        R.string.assignee_missed_the_deadline,
                        TaskRate(rate.toDouble()),
                        taskState.type.progress,
                        estimatedTime > 0
                    )
                }

                is TaskType.InProgress -> {
                    // The subtitle reads in-progress only once progress is above zero; at 0 it
                    // shows the same let's-start text as a New task.
                    TaskStateUi.InProgress(
                        R.string.in_progress_task,
                        if (taskState.type.progress.progress > 0)
                            R.string.in_progress
                        else R.string.let_s_start,
                        progressValue = taskState.type.progress,
                        haveEstimation = estimatedTime > 0
                    )
                }

                is TaskType.New -> {
                    TaskStateUi.New(R.string.new_task, R.string.let_s_start)
                }
            }
        }

        is TaskState.Waiting -> {
            // Waiting uses one string for both title and subtitle, and Rejected below does the
            // same.
            return TaskStateUi.WaitingForApprove(
                R.string.waiting_for_approval,
                R.string.waiting_for_approval
            )
        }

        is TaskState.Rejected -> {
            return TaskStateUi.Rejected(
                R.string.reject_task_notification,
                R.string.reject_task_notification
            )
        }
    }
}
