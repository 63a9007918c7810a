/*
 * Turns a remote task group response and its assignee entries into domain models, marking each
 * assignee as valid or invalid instead of dropping incomplete ones. toTaskGroupDetails maps each
 * entry through toTaskAssignee. That function derives a task type from the state code, a task
 * state from the approval and rejection flags, and a delivery state from the seen code, using
 * toTaskRate for the rating. Only entries without a task reference or assignee id are discarded;
 * other gaps produce AssignedTask.InValid with a message.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.AssigneeResponse
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupDetailsResponse
import com.ixvolin.taskedin.domain.entities.AssignedTask
import com.ixvolin.taskedin.domain.entities.DeliverInformation
import com.ixvolin.taskedin.domain.entities.DeliverState
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeJobTitle
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.EmployeeWithoutId
import com.ixvolin.taskedin.domain.entities.RejectionDate
import com.ixvolin.taskedin.domain.entities.RejectionReason
import com.ixvolin.taskedin.domain.entities.TaskGroupDetails
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskType

import java.time.LocalDateTime

fun TaskGroupDetailsResponse.toTaskGroupDetails(): TaskGroupDetails? {
    assigneesTaskVMs ?: return null
    return TaskGroupDetails(
        willRepeatAgain = when (StopRepeated) {
            false -> true
            true -> false
            null -> false
        },
        assignees = assigneesTaskVMs.mapNotNull {
            it.toTaskAssignee()
        }
    )
}

fun AssigneeResponse.toTaskAssignee(): AssignedTask? {
    taskRefId ?: return null
    assigneeId ?: return null
    // Progress that is absent or outside 0 to 100 becomes -1. Values in range are truncated, so
    // 42.9 becomes 42.
    val progress = taskProgress?.takeIf { it in 0.0..100.0 }?.toInt() ?: -1
    val rate = taskRate.toTaskRate()
    // An unknown or null state code leaves taskType null, which in turn forces taskState to null
    // below and makes the entry invalid.
    val taskType = when (taskState) {
        States.NEW.value -> TaskType.New
        States.IN_PROGRESS.value -> TaskType.InProgress(
            progress = TaskProgress(progress)
        )

        States.COMPLETED.value -> TaskType.Completed(
            rate = rate
        )

        States.ENDED.value -> TaskType.Ended(
            progress = TaskProgress(progress),
            rate = rate
        )

        else -> null
    }
    val taskState = taskType?.let {
        // Approval takes precedence over rejection. A rejected entry keeps only a reason and a
        // date, not the task type, and fills a missing reason with placeholder text or a missing
        // date with the current time.
        when (isApproved) {
            true -> TaskState.Approved(
                type = it
            )

            false -> {
                when (isRejected) {
                    true -> TaskState.Rejected(
                        reason = RejectionReason(this.rejectionReason ?: "Empty Rejection Reason"),
                        date = RejectionDate(this.rejectedDate ?: LocalDateTime.now())
                    )

                    false -> TaskState.Waiting(
                        type = it,
                    )

                    null -> null
                }
            }

            null -> null
        }
    }
    // Codes 2, 3 and 4 map to delivery states. Any other code, including null, leaves the state
    // null without making the entry invalid.
    val state = when (curruntSeenState) {
        2 -> DeliverState.SENT
        3 -> DeliverState.DELIVERED
        4 -> DeliverState.SEEN
        else -> null
    }
    // A progress of -1 or a rate of -1.0 does not by itself make an entry invalid. Only a missing
    // name, job title or task state does.
    return if (assigneeName == null || taskState == null || assigneeJobTitle == null) {
        AssignedTask.InValid(
            id = TaskId(taskRefId),
            taskState = taskState,
            manager = mangerName?.let {
                EmployeeWithoutId(
                    name = EmployeeName(it),
                    avatar = mangerProfilePicture?.let { avatar -> EmployeeAvatar(avatar) }
                )
            },
            assignee = assigneeName?.let {
                Employee(
                    id = EmployeeId(assigneeId),
                    name = EmployeeName(it),
                    avatar = avatarUrl?.let { avatar -> EmployeeAvatar(avatar) }
                )
            },
            deliverInformation = DeliverInformation(
                sentTime = sentDate,
                deliveredTime = deliveredDate,
                readTime = seenDate,
                state = state
            ),
            // Only the first failing check is reported
            validationError = StringBuilder().apply {
                when {
                    assigneeName == null -> append("assignee name is null. ")
                    assigneeJobTitle == null -> append("assignee job title is null. ")
                    // This is checked before taskState, so an unknown state code is reported as an
                    // undefined type.
                    taskType == null -> append("Task Type undefined. ")
                    taskState == null -> append("Task State undefined. ")
                    progress == -1 -> append("progress have invalid value. ")
                    rate.rate == -1.0 -> append("rate have invalid value. ")
                }
            }.toString()
        )
    } else {
        AssignedTask.Valid(
            id = TaskId(taskRefId),
            taskState = taskState,
            assigneeJobTitle = EmployeeJobTitle(assigneeJobTitle),
            assignee = Employee(
                id = EmployeeId(assigneeId),
                name = EmployeeName(assigneeName),
                avatar = avatarUrl?.let { EmployeeAvatar(it) }
            ),
            manager = EmployeeWithoutId(
                name = EmployeeName(mangerName ?: ""),
                avatar = mangerProfilePicture?.let { EmployeeAvatar(it) }
            ),
            deliverInformation = DeliverInformation(
                sentTime = sentDate,
                deliveredTime = deliveredDate,
                readTime = seenDate,
                state = state
            )
        )
    }
}

fun Float?.toTaskRate() = TaskRate(
    try {
        val rate = this?.toDouble()
        // Accepts ratings above 0 and up to 5, so 3.5 stays 3.5, while 0, 5.5, null or NaN give
        // -1.0.
        if (rate != null && rate > 0 && rate <= 5) rate else -1.0
    } catch (e: Exception) {
        -1.0
    }
)
