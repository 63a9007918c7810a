package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

/**
 * A task of the user's inbox: Valid when every field checked out, Invalid (any field may be
 * missing) with the reasons why not.
 */
sealed class Task {
    abstract val id: TaskId
    abstract val groupId: TaskGroupId

    data class Valid(
        override val id: TaskId,
        override val groupId: TaskGroupId,
        val title: TaskTitle,
        val owner: EmployeeWithoutId,
        val state: TaskState,
        val exceededEndDate: Boolean,
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val priority: TaskPriority,
        val repeatedPeriod: TaskRepetitionType,
    ) : Task()

    data class Invalid(
        override val id: TaskId,
        override val groupId: TaskGroupId,
        val title: TaskTitle?,
        val owner: EmployeeWithoutId?,
        val state: TaskState?,
        val exceededEndDate: Boolean,
        val startDate: LocalDateTime?,
        val endDate: LocalDateTime?,
        val priority: TaskPriority?,
        val repeatedPeriod: TaskRepetitionType?,
        val reasons: List<String> = emptyList(),
    ) : Task()
}
