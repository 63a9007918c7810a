/*
 * Represents a task group as either Valid, with every field non-null, or Invalid, where any field
 * but id may be null; code branches on the sealed type to know which it has.
 */
package com.ixvolin.taskedin.domain.entities

sealed class TaskGroup {
    /**
     * Both variants must supply an id, so it can be read without checking the variant.
     */
    abstract val id: TaskGroupId

    data class Valid(
        override val id: TaskGroupId,
        val type: TaskGroupType,
        val title: TaskTitle,
        val startDate: TaskStartDate,
        val endDate: TaskEndDate,
        val priority: TaskPriority,
        val count: TaskReferenceCount,
        val taskRepetitionType: TaskRepetitionType
    ) : TaskGroup()

    /**
     * The reasons list defaults to empty, so an Invalid value may carry no stated cause.
     */
    data class Invalid(
        override val id: TaskGroupId,
        val type: TaskGroupType?,
        val title: TaskTitle?,
        val startDate: TaskStartDate?,
        val endDate: TaskEndDate?,
        val priority: TaskPriority?,
        val count: TaskReferenceCount?,
        val taskRepetitionType: TaskRepetitionType?,
        val reasons: List<String> = emptyList()
    ) : TaskGroup()
}
