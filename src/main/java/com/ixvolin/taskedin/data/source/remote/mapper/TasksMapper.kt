/*
 * Turns remote task data, either a typed InboxResponse or a Firestore document, into the domain
 * Task, and maps the inbox request objects outward. Both toTask paths return null when either of
 * the two ids is missing, reduce every other field to a nullable primitive, and hand everything to
 * createTask. createTask builds Task.Valid only when the state, date, priority, repetition and
 * required-field checks all pass. Otherwise it builds Task.Invalid, filled with whatever could
 * still be mapped and, when validate is set, the reasons for rejection. Because the end-date
 * checks compare against the current clock, the same input can map differently at different times.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.google.firebase.firestore.QueryDocumentSnapshot
import com.ixvolin.taskedin.data.source.remote.entites.ApiInboxRequest
import com.ixvolin.taskedin.data.source.remote.entites.ApiUserInboxRequest
import com.ixvolin.taskedin.data.source.remote.entites.InboxResponse
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.EmployeeWithoutId
import com.ixvolin.taskedin.domain.entities.InboxRequest
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskEndDate
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskStartDate
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserInboxRequest

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

fun InboxRequest.toApiInboxRequest(): ApiInboxRequest {
    return ApiInboxRequest(PageSize = pageSize.size)
}

fun UserInboxRequest.toApiInboxRequest(): ApiUserInboxRequest {
    return ApiUserInboxRequest(
        userId?.id.toString()
    )
}

fun InboxResponse.toTask(): Task? {
    // Both ids are needed to build either Task variant, so a record without them is dropped
    // entirely rather than reported as Invalid.
    if (TaskRefreanceId == null || TaskId == null) return null

    // The fields are crossed over: TaskRefreanceId becomes the task id and TaskId becomes the
    // group id, the same pairing the Firestore path uses.
    return createTask(
        taskId = TaskRefreanceId!!,
        taskGroupId = TaskId!!,
        title = Title,
        ownerName = OwnerName,
        ownerProfilePicture = OwnerProfilePicture,
        startDateStr = StartDate,
        endDateStr = EndDate,
        isApproved = IsApproved,
        priorityCode = Priority,
        stateCode = State,
        percentComplete = PercentComplete?.toInt(),
        rate = Rate?.toDoubleOrNull(),
        isRepeated = IsRepeated,
        taskRepeatedPeriod = TaskRepeatedPeriod,
        isEnded = IsEnded ?: false,
        validate = true,
    )
}

fun QueryDocumentSnapshot.toTask(): Task? {
    // A missing or non-numeric id field makes the whole document map to null.
    val taskId = this.getLong("TaskId") ?: return null
    val taskRefreanceId = this.getLong("TaskRefreanceId") ?: return null

    // Dates are stored as UTC local date-times and converted to the device's time zone
    val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    // A missing field or text that does not parse as an ISO local date-time throws inside the try,
    // so the date becomes null and is later reported as "null or bad format".
    val localStartDate = try {
        LocalDateTime.ofInstant(
            formatter.withZone(ZoneOffset.UTC).parse(this.getString("StartDate"), Instant::from),
            ZoneId.systemDefault()
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    val localEndDate = try {
        LocalDateTime.ofInstant(
            formatter.withZone(ZoneOffset.UTC).parse(this.getString("EndDate"), Instant::from),
            ZoneId.systemDefault()
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    // isEnded is fixed to false for documents, whereas the inbox path uses IsEnded and falls back
    // to false.
    return createTask(
        taskId = taskRefreanceId,
        taskGroupId = taskId,
        title = this.getString("Title"),
        ownerName = this.getString("OwnerName"),
        ownerProfilePicture = this.getString("OwnerProfilePicture"),
        startDateStr = localStartDate,
        endDateStr = localEndDate,
        isApproved = this.getBoolean("IsApproved"),
        priorityCode = this.getLong("Priority")?.toInt(),
        stateCode = this.getLong("State")?.toInt(),
        percentComplete = this.getLong("PercentComplete")?.toInt(),
        rate = this.getDouble("Rate"),
        isRepeated = this.getBoolean("IsRepeated"),
        taskRepeatedPeriod = this.getLong("TaskRepeatedPeriod")?.toInt(),
        isEnded = false,
        validate = true,
    )
}

// Check if the task can be created be creating the task there is an internal logic to be sure about it

private fun createTask(
    taskId: Long,
    taskGroupId: Long,
    title: String?,
    ownerName: String?,
    ownerProfilePicture: String?,
    startDateStr: LocalDateTime?,
    endDateStr: LocalDateTime?,
    isApproved: Boolean?,
    priorityCode: Int?,
    stateCode: Int?,
    percentComplete: Int?,
    rate: Double?,
    isRepeated: Boolean?,
    taskRepeatedPeriod: Int?,
    isEnded: Boolean,
    validate: Boolean = false,
): Task? {

    // A code outside the known Priority values becomes null, which alone forces Task.Invalid.
    val priority = priorityCode.toTaskPriority()

    // A null result here means the task is repeated but its period is missing or unknown.
    val taskRepetition =
        getTaskRepetition(taskRepeatedPeriod = taskRepeatedPeriod, isRepeated = isRepeated)

    val taskProgress = TaskProgress.validate(percentComplete)

    val taskRate = TaskRate.validate(rate)

    var taskType = TaskType.validate(
        type = stateCode,
        progress = taskProgress,
        rate = taskRate,
    )

    var taskState = TaskState.validate(
        taskType = taskType,
        isApproved = isApproved,
    )

    // Read once so the eligibility check below and TaskState.notValidReasons judge against the
    // same instant.
    val today = LocalDateTime.now()

    // A null end date makes both flags false, and so does an end date exactly equal to now, so
    // every date-dependent branch below rejects.
    val isBeforeEndDate = endDateStr?.isAfter(today) ?: false
    val isAfterEndDate = endDateStr?.isBefore(today) ?: false

    // New and InProgress tasks must still be before their end date and Ended tasks past it. A
    // Completed task is accepted only when approved, while Waiting plus Completed is rejected. A
    // null state falls to the else branch and is rejected.
    val canCreateTask = when (taskState) {
        is TaskState.Approved -> {
            when (taskType) {
                TaskType.New,
                is TaskType.InProgress,
                -> isBeforeEndDate

                is TaskType.Completed -> true

                is TaskType.Ended -> isAfterEndDate

                null -> {
                    false
                }
            }
        }

        is TaskState.Waiting -> {
            when (taskType) {
                TaskType.New,
                is TaskType.InProgress,
                -> isBeforeEndDate

                is TaskType.Completed -> false

                is TaskType.Ended -> isAfterEndDate

                null -> false
            }
        }

        else -> {
            false
        }
    }

    // The date order is strict, so equal start and end dates fail. Every listed field must be
    // present, plus the eligibility result.
    val task = if (canCreateTask &&
        priority != null &&
        endDateStr != null &&
        startDateStr != null &&
        taskRepetition != null &&
        startDateStr.isBefore(endDateStr) &&
        title != null &&
        ownerName != null &&
        taskState != null
    ) {
        Task.Valid(
            id = TaskId(id = taskId),
            groupId = TaskGroupId(id = taskGroupId),
            title = TaskTitle(title = title),
            owner = EmployeeWithoutId(
                name = EmployeeName(value = ownerName),
                avatar = ownerProfilePicture?.let { EmployeeAvatar(it) }
            ),
            state = taskState,
            exceededEndDate = isEnded,
            startDate = startDateStr,
            endDate = endDateStr,
            priority = priority,
            repeatedPeriod = taskRepetition,
        )
    } else {
        // Reasons are gathered only when validate is true. Both callers pass true, so the default
        // of false leaves the list empty.
        val reasons = mutableListOf<String>()
        if (validate) {

            if (title == null) {
                reasons.add("title is null")
            }


            if (ownerName == null) {
                reasons.add("ownerName is null")
            }

            if (startDateStr == null) {
                reasons.add("StartDate is null or bad format")
            }
            if (endDateStr == null) {
                reasons.add("EndDate is null or bad format")
            }
            // Only checked when both dates exist, so a missing date yields just its own "null"
            // reason and not a second one.
            if (
                startDateStr != null && endDateStr != null &&
                !startDateStr.isBefore(endDateStr)
            ) {
                reasons.add("EndDate is before or equal StartData")
            }

            if (isApproved == null) {
                reasons.add("isApproved is null")
            }

            if (priorityCode == null) {
                reasons.add("Priority is null")
            }
            // For example, isRepeated true with period null adds this reason, and the next check
            // adds nothing.
            if (isRepeated == true && taskRepeatedPeriod == null) {
                reasons.add("repetitionPeriod is null")
            }
            // This covers a repeated task whose period is present but is not one of the four
            // recognised TaskRepetitionPeriod values.
            if (isRepeated == true && taskRepeatedPeriod != null && taskRepetition == null) {
                reasons.add("task is repeated and repetitionPeriod($taskRepeatedPeriod) not valid")
            }
            if (priorityCode != null && priority == null) {
                reasons.add("priority($priorityCode) is wrong value")
            }


            reasons.addAll(
                TaskType.notValidReasons(
                    type = stateCode,
                    progress = taskProgress,
                    rate = taskRate
                )
            )

            reasons.addAll(
                TaskState.notValidReasons(
                    taskState = taskState,
                    taskType = taskType,
                    isApproved = isApproved,
                    endDateTime = endDateStr,
                    currentDateTime = today,
                )
            )
        }


        // A -1 placeholder lets a type still be built for the Invalid task when progress or rate
        // failed validation.
        val updatedProgress = taskProgress ?: TaskProgress(progress = -1)
        val updatedRate = (taskRate ?: TaskRate(rate = -1.0))

        // When validation rejected the type, it is rebuilt straight from stateCode so the Invalid
        // task can still show its state. An unknown code leaves it null.
        taskType = taskType ?: when (stateCode) {
            States.NEW.value -> TaskType.New
            States.IN_PROGRESS.value -> TaskType.InProgress(progress = updatedProgress)
            States.COMPLETED.value -> TaskType.Completed(rate = updatedRate)
            States.ENDED.value -> TaskType.Ended(progress = updatedProgress, rate = updatedRate)
            else -> null
        }

        // A missing isApproved leaves the state null even when a type exists.
        taskState = taskState ?: taskType?.let {
            when (isApproved) {
                true -> TaskState.Approved(type = it)
                false -> TaskState.Waiting(type = it)
                null -> null
            }
        }

        // Optional pieces are kept only when their inputs were present, so the UI can show partial
        // data next to the reasons.
        Task.Invalid(
            id = TaskId(id = taskId),
            groupId = TaskGroupId(id = taskGroupId),
            title = title?.let {
                TaskTitle(title = title)
            },
            owner = ownerName?.let {
                EmployeeWithoutId(
                    name = EmployeeName(value = ownerName),
                    avatar = ownerProfilePicture?.let { EmployeeAvatar(it) }
                )
            },
            state = taskState,
            exceededEndDate = isEnded,
            startDate = startDateStr,
            endDate = endDateStr,
            priority = priority,
            repeatedPeriod = taskRepetition,
            reasons = reasons,
        )
    }

    return task
}

/**
 * Anything other than true, including null, means not repeated. For example, isRepeated null with
 * period 5 gives NOT_REPEATED, and the period is ignored.
 */
fun getTaskRepetition(taskRepeatedPeriod: Int?, isRepeated: Boolean?): TaskRepetitionType? {
    return if (isRepeated == true) {
        if (taskRepeatedPeriod == null) {
            null
        } else {
            when (taskRepeatedPeriod) {
                TaskRepetitionPeriod.DAILY.value -> {
                    TaskRepetitionType.DAILY
                }

                TaskRepetitionPeriod.WEEKLY.value -> {
                    TaskRepetitionType.WEEKLY
                }

                TaskRepetitionPeriod.MONTHLY.value -> {
                    TaskRepetitionType.MONTHLY
                }

                TaskRepetitionPeriod.YEARLY.value -> {
                    TaskRepetitionType.YEARLY
                }

                else -> {
                    null
                }
            }
        }
    } else {
        TaskRepetitionType.NOT_REPEATED
    }
}

/**
 * Maps only the three known Priority values and returns null for null or any other code.
 */
fun Int?.toTaskPriority(): TaskPriority? {
    return if (this == null) {
        null
    } else {
        when (this) {
            Priority.LOW.value -> {
                TaskPriority.LOW
            }

            Priority.NORMAL.value -> {
                TaskPriority.NORMAL
            }

            Priority.HIGH.value -> {
                TaskPriority.HIGH
            }

            else -> {
                null
            }
        }
    }
}
