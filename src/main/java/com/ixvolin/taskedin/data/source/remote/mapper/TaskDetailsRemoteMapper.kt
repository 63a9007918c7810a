/*
 * Converts a remote task-details response into the domain TaskDetails, or returns null when the
 * response fails validation. The extension function first rejects responses with no reference id
 * or marked deleted. It then builds the repetition, priority, attachments, to-dos and history
 * logs, using the helper functions below for the three lists. Each helper returns null for a
 * missing list and skips malformed entries. Next it derives a TaskType from State and a TaskState
 * from IsApproved, checks that progress and rate agree with that state, and builds the result only
 * when every required field is present, prefixing server-relative picture and file paths with
 * serverUrl.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.InboxTaskHistoryLog
import com.ixvolin.taskedin.data.source.remote.entites.RemoteFileTypes
import com.ixvolin.taskedin.data.source.remote.entites.TaskAttachment
import com.ixvolin.taskedin.data.source.remote.entites.TaskDetailsResponse
import com.ixvolin.taskedin.data.source.remote.entites.TaskToDo
import com.ixvolin.taskedin.data.source.remote.entites.ToDoStateValues
import com.ixvolin.taskedin.domain.entities.Attachment
import com.ixvolin.taskedin.domain.entities.AttachmentType
import com.ixvolin.taskedin.domain.entities.DescriptionRecord
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.EndedTasksRepetition
import com.ixvolin.taskedin.domain.entities.TaskActualTime
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskEndDate
import com.ixvolin.taskedin.domain.entities.TaskEstimatedTime
import com.ixvolin.taskedin.domain.entities.TaskExpectedTime
import com.ixvolin.taskedin.domain.entities.TaskHistoryLog
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.entities.TaskRepetition
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskStartDate
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.domain.entities.ToDo

import java.time.LocalDateTime

/**
 * [TaskDetailsResponse] maps to [TaskDetails]
 *
 */
fun TaskDetailsResponse.toTaskDetails(
    serverUrl: String
): TaskDetails? {
    // A task counts as deleted only when IsDeleted is explicitly true; a null flag is treated as
    // not deleted.
    return if (
        this.TaskRefreanceId != null &&
        (this.IsDeleted == null || this.IsDeleted.not())
    ) {

        val taskRepetition = getTaskRepetition(this.TaskRepeatedPeriod, this.IsRepeated)
        val priority = this.Priority.toTaskPriority()
        // The three list helpers run before the final check so their null results can take part in
        // it; a null list rejects the whole task, while an empty list does not.
        val taskAttachment = validateTaskAttachments(serverUrl, this.TaskAttachments, this.TaskRefreanceId)
        val taskToDos = validateTaskToDos(this.TaskToDoList, this.TaskRefreanceId)
        val taskLogs = validateTaskHistoryLog(serverUrl, this.InboxTaskHistoryLogs, this.TaskRefreanceId)

        // A missing or out-of-range percentage becomes the sentinel -1, so 150 gives -1 while 0
        // and 100 are kept.
        val progress =
            if (PercentComplete != null && PercentComplete >= 0 && PercentComplete <= 100)
                PercentComplete.toInt() else -1

        // Any failure converting Rate, or a value outside the range above 0 up to 5, yields -1.0;
        // for example 0 gives -1.0, 5 stays 5.0.
        val rate =
            if (Rate != null)
                try {
                    val v = Rate.toDouble()
                    if (v > 0 && v <= 5) v else -1.0
                } catch (e: Exception) {
                    -1.0
                }
            else -1.0


        // An unrecognised State leaves taskType null, which in turn makes state null and rejects
        // the task; New carries no progress or rate, InProgress only progress, Completed only
        // rate, Ended both.
        val taskType = when (this.State) {
            States.NEW.value -> TaskType.New
            States.IN_PROGRESS.value -> TaskType.InProgress(progress = TaskProgress(progress))
            States.COMPLETED.value -> TaskType.Completed(rate = TaskRate(rate))
            States.ENDED.value -> TaskType.Ended(progress = TaskProgress(progress), rate = TaskRate(rate))
            else -> null
        }

        val state = if (taskType == null) {
            null
        } else {
            // A null IsApproved leaves state null, so stateCheck below fails.
            when (this.IsApproved) {
                true -> TaskState.Approved(type = taskType)

                false -> TaskState.Waiting(type = taskType)

                null -> null
            }
        }

        // progress and rate must be consistent with the task's state
        val stateCheck = when (state) {
            is TaskState.Approved -> {
                // An approved Completed task needs progress of exactly 100; its rate is not
                // checked here, so an unrated -1.0 still passes.
                when (taskType) {
                    is TaskType.Completed -> {
                        progress == 100
                    }

                    is TaskType.Ended -> {
                        // The end date is compared with the device clock at mapping time, so the
                        // same approved Ended response is rejected if mapped before its end date.
                        // The -1 sentinel also satisfies progress < 100.
                        progress < 100 && this.EndDate != null && this.EndDate.isBefore(LocalDateTime.now())
                    }

                    TaskType.New -> {
                        // Valid rates are always above 0, so rate <= 0 lets through only the -1.0
                        // sentinel, meaning a New task must be unrated.
                        rate <= 0
                    }

                    is TaskType.InProgress -> {
                        // As for New, an in-progress task passes only when it carries no valid
                        // rating.
                        rate <= 0
                    }

                    else -> false
                }
            }

            is TaskState.Waiting -> {
                // A waiting task must show no progress (0 or the -1 sentinel) and no valid rating.
                progress <= 0 && rate <= 0
            }
            is TaskState.Rejected -> false
            // Null state, from an unknown State or a null IsApproved, always fails the check.
            null -> false
        }

        // The PercentComplete checks repeat the progress bounds so a -1 sentinel cannot reach the
        // result: an approved Ended task with missing percentage passes stateCheck but fails here.
        // StartDate must be strictly before EndDate, so equal dates are rejected.
        if (
            stateCheck &&
            this.TaskId != null &&
            this.Title != null &&
            this.PercentComplete != null &&
            this.EndDate != null &&
            this.StartDate != null &&
            this.OwnerId != null &&
            this.OwnerName != null &&
            this.IsRepeated != null &&
            validateTaskRepetition(this.IsRepeated, this.EndTimeForRepeat, taskRepetition) &&
            taskAttachment != null &&
            taskToDos != null &&
            taskLogs != null &&
            this.PercentComplete >= 0 &&
            this.PercentComplete <= 100 &&
            this.StartDate.isBefore(this.EndDate) &&
            taskType != null &&
            priority != null &&
            state != null &&
            this.IsApproved != null &&
            this.AssigneeId != null &&
            this.AssigneeName != null
        ) {
            // Optional fields fall back to defaults: an empty description, zero times, and null
            // for the record and definition of done. The record name is the text after the last
            // slash, so "a/b/rec.mp3" gives "rec.mp3". Unlike avatars, the record URL is not
            // prefixed with serverUrl.
            TaskDetails(
                id = TaskReferenceId(id = this.TaskRefreanceId),
                title = TaskTitle(title = this.Title),
                description = TaskDescription(value = this.Description ?: ""),
                endDate = TaskEndDate(value = this.EndDate),
                startDate = TaskStartDate(value = this.StartDate),
                repetition = TaskRepetition(
                    isRepeated = this.IsRepeated,
                    endRepetitionDate = this.EndTimeForRepeat,
                    repetitionPeriod = taskRepetition
                ),
                endedTasksRepetition = if (this.endedTaskRepeatedCounter == null || this.EndedTaskRepeated == null) {
                    // If either the counter or the flag is missing, both are dropped and the task
                    // is marked as not repeating again.
                    EndedTasksRepetition(willRepeatedAgain = false)
                } else {
                    EndedTasksRepetition(
                        repetitionCounter = this.endedTaskRepeatedCounter,
                        willRepeatedAgain = this.EndedTaskRepeated
                    )
                },
                owner = Employee(
                    id = EmployeeId(value = this.OwnerId),
                    name = EmployeeName(value = this.OwnerName),
                    avatar = if (this.OwnerProfilePicture != null)
                        EmployeeAvatar(value = serverUrl + this.OwnerProfilePicture) else null
                ),
                priority = priority,
                descriptionRecord = if (this.SoundDescriptions != null) // TODO : check if we should add default values instead of null
                    DescriptionRecord(
                        url = this.SoundDescriptions,
                        name = this.SoundDescriptions.substringAfterLast("/")
                    ) else null,
                state = state,
                attachment = taskAttachment,
                toDos = taskToDos,
                historyLog = taskLogs,
                assignee = Employee(
                    id = EmployeeId(value = this.AssigneeId),
                    name = EmployeeName(value = this.AssigneeName),
                    avatar = if (this.AssigneeAvatar != null) EmployeeAvatar(value = serverUrl + this.AssigneeAvatar) else null
                ),
                estimatedTime = TaskEstimatedTime(minutes = this.EstimatedTime ?: 0),
                actualTime = TaskActualTime(value = this.ActualTime ?: 0),
                expectedTime = TaskExpectedTime(minutes = this.ExpectedTime ?: 0),
                definitionOfDone = if (this.DefinitionOfDone != null)
                    TaskDefinitionOfDone(value = this.DefinitionOfDone) else null
            )
        } else {
            null
        }
    } else {
        // Reached when the reference id is missing or the task is flagged deleted.
        null
    }
}

/**
 * Returns null only for a null input list; entries missing an id, name or path are skipped, so a
 * list of only bad entries yields an empty list, which the caller still accepts.
 */
fun validateTaskAttachments(
    serverUrl: String,
    taskAttachments: List<TaskAttachment>?,
    taskReferenceId: Long
): List<Attachment>? {
    val attachments = mutableListOf<Attachment>()
    return if (taskAttachments == null) {
        null
    } else {
        taskAttachments.forEach { taskAttachment ->
            val at = if (
                taskAttachment.TaskAttchmentId != null &&
                taskAttachment.FileName != null &&
                taskAttachment.FilePath != null
            ) {
                // The path is appended directly to serverUrl with no separator added, so one of
                // them must supply the slash between them.
                val filePath = serverUrl + taskAttachment.FilePath
                // A null or unknown Filetype maps to OTHER rather than dropping the attachment.
                val attachmentTypes = when(taskAttachment.Filetype) {
                    RemoteFileTypes.Text.value -> AttachmentType.TEXT
                    RemoteFileTypes.Image.value -> AttachmentType.IMAGE
                    RemoteFileTypes.Audio.value -> AttachmentType.AUDIO
                    RemoteFileTypes.Video.value -> AttachmentType.VIDEO
                    RemoteFileTypes.Voice.value -> AttachmentType.VOICE
                    else -> AttachmentType.OTHER
                }
                Attachment(
                    url = filePath,
                    id = taskAttachment.TaskAttchmentId,
                    name = taskAttachment.FileName,
                    type = attachmentTypes,
                )
            } else {
                null
            }
            if (at != null) {
                attachments.add(at)
            }
        }
        // The filtered list, possibly empty, keeping the input order of valid entries.
        attachments
    }
}

/**
 * Each kept to-do needs an id, text and a recognised state, and is stamped with the parent task's
 * reference id; the others are skipped, and a null list yields null.
 */
fun validateTaskToDos(
    toDos: List<TaskToDo>?,
    taskReferenceId: Long
): List<ToDo>? {
    val todos = mutableListOf<ToDo>()
    return if (toDos == null) {
        null
    } else {
        toDos.forEach { toDo ->
            val isChecked = toDo.ToDoState?.let { validateToDoState(it) }
            val todo = if (toDo.ToDoListId != null && toDo.ToDoText != null && isChecked != null) {
                ToDo(
                    id = toDo.ToDoListId,
                    taskReferenceId = TaskReferenceId(id = taskReferenceId),
                    text = toDo.ToDoText,
                    isChecked = isChecked
                )
            } else {
                null
            }
            if (todo != null)
                todos.add(todo)
        }
        todos
    }
}

/**
 * Maps the checked value to true and the unchecked value to false. Any other value gives null,
 * which validateTaskToDos treats as invalid.
 */
fun validateToDoState(toDoState: Int): Boolean? {
    return if(toDoState == ToDoStateValues.CHECKED.value) {
        true
    } else if(toDoState == ToDoStateValues.UN_CHECKED.value) {
        false
    } else {
        null
    }
}

/**
 * Keeps only logs with an id, message, date, user id and user name. The user picture is optional
 * and gets the serverUrl prefix when present. A null list yields null, which rejects the task.
 */
fun validateTaskHistoryLog(
    serverUrl: String,
    historyLogs: List<InboxTaskHistoryLog>?,
    taskReferenceId: Long
): List<TaskHistoryLog>? {
    val logs = mutableListOf<TaskHistoryLog>()
    return if (historyLogs == null) {
        null
    } else {
        historyLogs.forEach { historyLog ->
            val log = if (
                historyLog.TasksHistoryLogID != null &&
                historyLog.ActionMessage != null &&
                historyLog.LogDate != null &&
                historyLog.UserID != null &&
                historyLog.UserName != null
            ) {
                TaskHistoryLog(
                    id = historyLog.TasksHistoryLogID,
                    logDate = historyLog.LogDate,
                    userID = historyLog.UserID,
                    taskReferenceId = TaskReferenceId(id = taskReferenceId),
                    userName = historyLog.UserName,
                    userPicture = historyLog.UserProfilePicture?.let { serverUrl + it },
                    logMessage = historyLog.ActionMessage
                )
            } else {
                null
            }
            if (log != null)
                logs.add(log)
        }
        logs
    }
}

/**
 * A non-repeating task is always valid, whatever its end time and period. A repeating task needs
 * both the end time and a resolved repetition type.
 */
fun validateTaskRepetition(
    isRepeated: Boolean,
    endTime: LocalDateTime?,
    repetitionType: TaskRepetitionType?
): Boolean {
    return if(isRepeated) {
        endTime != null && repetitionType != null
    } else {
        true
    }
}
