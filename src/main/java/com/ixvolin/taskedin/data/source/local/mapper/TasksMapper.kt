/*
 * Converts domain Task values to LocalTask rows for local storage and back again. On write, the
 * task type is stored as a States name plus a separate isApproved flag, and progress and rate are
 * stored only for approved tasks, with -1 and -1.0 used otherwise. On read, the type is rebuilt
 * from that name and the flag. Task.Valid is built only when the row is marked valid and its state
 * could be rebuilt; every other row becomes Task.Invalid with nullable fields. The Task-level
 * writer picks the Valid or Invalid writer by subtype.
 */
package com.ixvolin.taskedin.data.source.local.mapper

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.remote.mapper.States
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.EmployeeWithoutId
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
import java.time.LocalDateTime

/**
 * Waiting and Approved map the type to the same States name, so approval survives only in
 * isApproved. Any other TaskState writes a null taskState, which toInboxTask reads back as no
 * state.
 */
fun Task.Valid.toLocalInboxTask(): LocalTask {
    return LocalTask(
        id = this.id.id,
        groupId = this.groupId.id.toString(),
        taskState = when (this.state) {
            is TaskState.Waiting -> {
                when (state.type) {
                    TaskType.New -> States.NEW.name
                    is TaskType.InProgress -> States.IN_PROGRESS.name
                    is TaskType.Completed -> States.COMPLETED.name
                    is TaskType.Ended -> States.ENDED.name
                }
            }

            is TaskState.Approved -> {
                when (state.type) {
                    TaskType.New -> States.NEW.name
                    is TaskType.InProgress -> States.IN_PROGRESS.name
                    is TaskType.Completed -> States.COMPLETED.name
                    is TaskType.Ended -> States.ENDED.name
                }
            }

            else -> null
        },
        ownerName = this.owner.name.value,
        ownerProfilePictureUrl = this.owner.avatar?.value,
        isApproved = state is TaskState.Approved,
        endDate = this.endDate,
        startDate = this.startDate,
        title = this.title.title,
        taskRepeatedPeriod = this.repeatedPeriod.name,
        priority = this.priority.name,
        priorityValue = this.priority.ordinal,
        completePercent = when (this.state) {
            is TaskState.Approved -> {
                // Progress is written only for approved tasks. For example, an approved InProgress
                // task with progress 40 stores 40, a Completed one stores 100, and a New or
                // waiting task stores -1. A waiting InProgress or Ended row therefore reads back
                // as TaskProgress(-1).
                when (val type = state.type) {
                    TaskType.New -> -1
                    is TaskType.InProgress -> type.progress.progress
                    is TaskType.Completed -> 100
                    is TaskType.Ended -> type.progress.progress
                }
            }

            else -> {
                -1
            }
        },
        rate = when (this.state) {
            is TaskState.Approved -> {
                // Only approved Completed or Ended tasks keep their rate; every other case writes
                // -1.0, so a waiting Completed task reads back with TaskRate(-1.0).
                when (val type = state.type) {
                    TaskType.New -> -1.0
                    is TaskType.InProgress -> -1.0
                    is TaskType.Completed -> type.rate.rate
                    is TaskType.Ended -> type.rate.rate
                }
            }

            else -> {
                -1.0
            }
        },
        isValid = true,
        exceededEndDate = this.exceededEndDate
    )
}


/**
 * Same layout as the Valid writer, except that owner, title, repetition and priority may be null
 * and are stored as null columns. isValid is false, so reading the row back yields Task.Invalid.
 */
fun Task.Invalid.toLocalInboxTask(): LocalTask {
    return LocalTask(
        id = this.id.id,
        groupId = this.groupId.id.toString(),
        taskState = when (this.state) {
            is TaskState.Waiting -> {
                when (state.type) {
                    TaskType.New -> States.NEW.name
                    is TaskType.InProgress -> States.IN_PROGRESS.name
                    is TaskType.Completed -> States.COMPLETED.name
                    is TaskType.Ended -> States.ENDED.name
                }
            }

            is TaskState.Approved -> {
                when (state.type) {
                    TaskType.New -> States.NEW.name
                    is TaskType.InProgress -> States.IN_PROGRESS.name
                    is TaskType.Completed -> States.COMPLETED.name
                    is TaskType.Ended -> States.ENDED.name
                }
            }

            else -> null
        },
        ownerName = this.owner?.name?.value,
        ownerProfilePictureUrl = this.owner?.avatar?.value,
        isApproved = state is TaskState.Approved,
        endDate = this.endDate,
        startDate = this.startDate,
        title = this.title?.title,
        taskRepeatedPeriod = this.repeatedPeriod?.name,
        priority = this.priority?.name,
        priorityValue = this.priority?.ordinal,
        completePercent = when (this.state) {
            is TaskState.Approved -> {
                when (val type = state.type) {
                    TaskType.New -> -1
                    is TaskType.InProgress -> type.progress.progress
                    is TaskType.Completed -> 100
                    is TaskType.Ended -> type.progress.progress
                }
            }

            else -> {
                -1
            }
        },
        rate = when (this.state) {
            is TaskState.Approved -> {
                when (val type = state.type) {
                    TaskType.New -> -1.0
                    is TaskType.InProgress -> -1.0
                    is TaskType.Completed -> type.rate.rate
                    is TaskType.Ended -> type.rate.rate
                }
            }

            else -> {
                -1.0
            }
        },
        isValid = false,
        exceededEndDate = this.exceededEndDate

    )
}

fun Task.toLocalInboxTask(): LocalTask {
    return when (this) {
        is Task.Valid -> {
            // Inside each branch the smart cast makes this call resolve to the Valid or Invalid
            // extension instead of recursing into this function.
            this.toLocalInboxTask()
        }

        is Task.Invalid -> {
            this.toLocalInboxTask()
        }
    }
}

fun LocalTask.toInboxTask(): Task {
    // An unknown or null taskState leaves taskType null. InProgress reads only progress, Completed
    // reads only rate, and Ended reads both columns.
    val taskType = if (taskState == States.NEW.name) {
        TaskType.New
    } else if (taskState == States.IN_PROGRESS.name) {
        val taskProgress = TaskProgress(completePercent)
        TaskType.InProgress(taskProgress)
    } else if (taskState == States.COMPLETED.name) {
        val taskRate = TaskRate(rate)
        TaskType.Completed(taskRate)
    } else if (taskState == States.ENDED.name) {
        val taskProgress = TaskProgress(completePercent)
        val taskRate = TaskRate(rate)
        TaskType.Ended(taskProgress, taskRate)
    } else {
        null
    }
    val state = if (taskType != null) {
        // true gives Approved and false gives Waiting; any other value leaves state null, as does
        // a missing type.
        when (isApproved) {
            true -> TaskState.Approved(taskType)
            false -> TaskState.Waiting(taskType)
            else -> null
        }
    } else null
    // A row needs both isValid and a rebuilt state to become Task.Valid, so a row flagged valid
    // whose state cannot be rebuilt falls through to Task.Invalid.
    return if (isValid && state != null) {
        // The right-hand names refer to the LocalTask properties, because a Kotlin local is not in
        // scope inside its own initializer.
        val id: TaskId = TaskId(id)
        // groupId was stored as the Long's decimal string, so toLong reverses it; a non-numeric
        // value throws NumberFormatException.
        val groupId: TaskGroupId = TaskGroupId(groupId.toLong())
        // On this path each required column is asserted with !!, so a null title, owner name,
        // repetition, priority or date throws NullPointerException. valueOf throws
        // IllegalArgumentException for a name that matches no enum constant.
        val title: TaskTitle = TaskTitle(title!!)
        val owner = EmployeeWithoutId(
            name = EmployeeName(ownerName!!),
            avatar = ownerProfilePictureUrl?.let { EmployeeAvatar(it) })
        val repeatedPeriod: TaskRepetitionType = TaskRepetitionType.valueOf(taskRepeatedPeriod!!)
        val priority: TaskPriority = TaskPriority.valueOf(priority!!)
        val startDate: LocalDateTime = startDate!!
        val endDate: LocalDateTime = endDate!!
        Task.Valid(
            id = id,
            groupId = groupId,
            title = title,
            owner = owner,
            state = state,
            exceededEndDate = exceededEndDate,
            startDate = startDate,
            endDate = endDate,
            priority = priority,
            repeatedPeriod = repeatedPeriod,
        )
    } else {
        // Here a missing column stays null instead of throwing, and state may itself be null. The
        // owner is built only when ownerName is present, and the avatar stays optional.
        val id: TaskId = TaskId(id)
        val groupId: TaskGroupId = TaskGroupId(groupId.toLong())
        val title: TaskTitle? = title?.let { TaskTitle(it) }
        val owner = ownerName?.let {
            EmployeeWithoutId(
                name = EmployeeName(it),
                avatar = ownerProfilePictureUrl?.let { EmployeeAvatar(it) })
        }
        // valueOf still throws for a non-null name that matches no constant.
        val repeatedPeriod: TaskRepetitionType? =
            taskRepeatedPeriod?.let { TaskRepetitionType.valueOf(it) }
        val priority: TaskPriority? = priority?.let { TaskPriority.valueOf(it) }
        val startDate: LocalDateTime? = startDate
        val endDate: LocalDateTime? = endDate
        Task.Invalid(
            id = id,
            groupId = groupId,
            title = title,
            owner = owner,
            state = state,
            exceededEndDate = exceededEndDate,
            startDate = startDate,
            endDate = endDate,
            priority = priority,
            repeatedPeriod = repeatedPeriod,
        )
    }
}
