/*
 * Converts task groups between the domain TaskGroup and the LocalTaskGroup row, in both
 * directions. A Valid group has every field set, while an Invalid one may leave any field except
 * the id null, so both variants share one row shape with nullable columns. The writer records the
 * variant in isValidTask and the reader branches on that flag alone, so a round trip returns the
 * same variant.
 */
package com.ixvolin.taskedin.data.source.local.mapper

import com.ixvolin.taskedin.data.source.local.entites.LocalTaskGroup
import com.ixvolin.taskedin.domain.entities.TaskEndDate
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskGroupType
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskReferenceCount
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskStartDate
import com.ixvolin.taskedin.domain.entities.TaskTitle

/**
 * Enums are stored by name and read back with valueOf, so renaming a constant makes older rows
 * throw on load. priorityValue stores the ordinal, so reordering TaskPriority changes its meaning.
 * isValidTask records which variant was stored.
 */
fun TaskGroup.toLocalTaskGroup(): LocalTaskGroup {
    // The when covers both variants with no else. The Invalid branch uses safe calls so a missing
    // field stays null in the row, and priorityValue is null whenever priority is.
    return when (this) {
        is TaskGroup.Valid ->
            LocalTaskGroup(
                id = id.id,
                type = type.name,
                title = title.title,
                startDate = startDate.value,
                endDate = endDate.value,
                priority = priority.name,
                priorityValue = priority.ordinal,
                refCount = count.value,
                repetition = taskRepetitionType.name,
                isValidTask = true
            )
        is TaskGroup.Invalid ->
            LocalTaskGroup(
                id = id.id,
                type = type?.name,
                title = title?.title,
                startDate = startDate?.value,
                endDate = endDate?.value,
                priority = priority?.name,
                priorityValue = priority?.ordinal,
                refCount = count?.value,
                repetition = taskRepetitionType?.name,
                isValidTask = false
            )
    }
}

/**
 * The non-null assertions below rely on isValidTask rejecting any row with a null field;
 * otherwise they throw NullPointerException.
 */
fun LocalTaskGroup.toTaskGroup(): TaskGroup {
    // The flag, not the contents of the columns, chooses the variant, so a row written as Invalid
    // is read back as Invalid even if every column is filled.
    return if (isValidTask) {
        TaskGroup.Valid(
            id = TaskGroupId(id),
            type = TaskGroupType.valueOf(type!!),
            title = TaskTitle(title!!),
            startDate = TaskStartDate(startDate!!),
            endDate = TaskEndDate(endDate!!),
            priority = TaskPriority.valueOf(priority!!),
            count = TaskReferenceCount(refCount!!),
            taskRepetitionType = TaskRepetitionType.valueOf(repetition!!)
        )
    } else {
        // Each column is wrapped only when present; a present enum name still goes through
        // valueOf, so an unknown name throws here as well.
        TaskGroup.Invalid(
            id = TaskGroupId(id),
            type = type?.let {TaskGroupType.valueOf(it) },
            title = title?.let { TaskTitle(it) },
            startDate = startDate?.let { TaskStartDate(it) },
            endDate = endDate?.let { TaskEndDate(it) },
            priority = priority?.let { TaskPriority.valueOf(it) },
            count = refCount?.let { TaskReferenceCount(refCount) },
            taskRepetitionType = repetition?.let { TaskRepetitionType.valueOf(it) }
        )
    }
}
