/*
 * Turns task group data from either a remote response object or a Firestore query document into a
 * TaskGroup, or into null when the record has no task id. Both entry points gather raw, nullable
 * fields and hand them to createTaskGroup. It returns a Valid group when every required field is
 * present and in range, and otherwise an Invalid one that keeps whatever did map plus a list of
 * reasons. The snapshot path also parses the start and end date strings itself, so a missing or
 * malformed value becomes null and shows up as a reason rather than an exception.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.google.firebase.firestore.QueryDocumentSnapshot
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupResponse
import com.ixvolin.taskedin.domain.entities.TaskEndDate
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskGroupType
import com.ixvolin.taskedin.domain.entities.TaskReferenceCount
import com.ixvolin.taskedin.domain.entities.TaskStartDate
import com.ixvolin.taskedin.domain.entities.TaskTitle

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * A response without taskID cannot be identified, so it maps to null instead of to an Invalid
 * group; repetition counts as on whenever a repeated period is present.
 */
fun TaskGroupResponse.toTaskGroup(): TaskGroup? {
    if (taskID != null) {
        return createTaskGroup(
            taskId = taskID,
            title = title,
            state = state,
            taskPriority = priority,
            isRepeated = repeatedPeriod != null,
            repetitionPeriod = repeatedPeriod,
            taskAssigneeCount = refCount,
            startDate = startDate,
            endDate = endDate,
            addMessages = true
        )
    }
    return null
}
/**
 * Field names are read as stored in the document, numeric fields arrive as Long and are narrowed
 * to Int, and a document lacking TaskId yields null.
 */
fun QueryDocumentSnapshot.toTaskGroup(): TaskGroup? {
    val taskId = getLong("TaskId")
    if (taskId != null) {
        val title = getString("Title")
        val state = getLong("State")?.toInt()
        val taskAssignee = getLong("TaskAssignee")?.toInt()
        val priority = getLong("Priority")?.toInt()
        val isRepeated = getBoolean("IsRepeated")
        val taskRepetitionPeriod = getLong("TaskRepeatedPeriod")?.toInt()
        val startDateString = getString("StartDate")
        val endDateString = getString("EndDate")

        // The strings carry no zone, so the formatter is pinned to UTC to let Instant::from
        // resolve them, and the instant is then shown in the device zone: 10:00 UTC becomes 12:00
        // on a UTC+2 device. A null or malformed string throws, is caught and gives null.
        val startDate: LocalDateTime? = try {
            DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneOffset.UTC).parse(startDateString, Instant::from)?.let {
                LocalDateTime.ofInstant(it, ZoneId.systemDefault())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
        val endDate: LocalDateTime? = try {
            DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneOffset.UTC).parse(endDateString, Instant::from)?.let {
                LocalDateTime.ofInstant(it, ZoneId.systemDefault())
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

        return createTaskGroup(
            taskId = taskId,
            title = title,
            state = state,
            taskPriority = priority,
            isRepeated = isRepeated,
            repetitionPeriod = taskRepetitionPeriod,
            taskAssigneeCount = taskAssignee,
            startDate = startDate,
            endDate = endDate,
            addMessages = true
        )
    }
    return null
}

// Messages describing the invalid fields are only collected when addMessages is set.
private fun createTaskGroup(
    taskId: Long,
    title: String?,
    state: Int?,
    taskPriority: Int?,
    isRepeated: Boolean?,
    repetitionPeriod: Int?,
    taskAssigneeCount: Int?,
    startDate: LocalDateTime?,
    endDate: LocalDateTime?,
    addMessages: Boolean = false
): TaskGroup {
    val priority = taskPriority.toTaskPriority()
    val repetition = getTaskRepetition(repetitionPeriod, isRepeated)
    // Stored states 1 to 3 collapse into IN_PROGRESS and 4 into ENDED; any other number or a
    // missing state leaves the type null, which makes the group Invalid.
    val taskType  = when (state) {
        1,
        2,
        3,
            -> TaskGroupType.IN_PROGRESS

        4
            -> TaskGroupType.ENDED

        else -> null
    }


    // An assignee count must be strictly positive, so a count of 0 fails here even though it is
    // not null.
    return if (title != null && startDate != null && endDate != null && priority != null && taskAssigneeCount != null && taskAssigneeCount > 0 && taskType != null && repetition != null) {
        TaskGroup.Valid(
            id = TaskGroupId(taskId),
            type = taskType,
            title = TaskTitle(title),
            startDate = TaskStartDate(startDate),
            endDate = TaskEndDate(endDate),
            priority = priority,
            count = TaskReferenceCount(taskAssigneeCount),
            taskRepetitionType = repetition
        )
    } else {
        // Each check below mirrors a failed condition above so the reasons explain the Invalid
        // result; a state of 7, for example, adds the reason "State is wrong value" and nothing
        // about the other fields if they are fine.
        val messages: MutableList<String> = mutableListOf()
        if (addMessages) {
            if (title == null) {
                messages += "title is null"
            }
            if (state == null) {
                messages += "State is null"
            }
            if (state != null && taskType == null) {
                messages += "State is wrong value"
            }
            if (startDate == null) {
                messages += "StartDate is null or bad format"
            }

            if (endDate == null) {
                messages += "EndDate is null or bad format"
            }

            if (isRepeated == true && repetitionPeriod == null) {
                messages += "repetitionPeriod is null"
            }

            if (isRepeated == true && repetitionPeriod != null && repetition == null) {
                messages += "repetitionPeriod($repetitionPeriod) is wrong value"
            }



            if (taskPriority == null) {
                messages += "Priority is null"
            }
            if (taskPriority != null && priority == null) {
                messages += "priority is wrong value"
            }

            if (taskAssigneeCount == null) {
                messages += "TaskAssignee count is null"
            }
            if (taskAssigneeCount != null && taskAssigneeCount <= 0) {
                messages += "TaskAssigneeCount($taskAssigneeCount) is less than or equal 0"
            }
        }

        // Fields that did map are still carried over so callers can show partial data, and nulls
        // stay null.
        return TaskGroup.Invalid(
            id = TaskGroupId(taskId),
            type = taskType,
            title = title?.let { TaskTitle(it) },
            startDate = startDate?.let { TaskStartDate(it) },
            endDate = endDate?.let { TaskEndDate(it) },
            priority = priority,
            count = taskAssigneeCount?.let { TaskReferenceCount(it) },
            taskRepetitionType = repetition,
            reasons = messages
        )
    }
}
