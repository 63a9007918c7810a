/*
 * Holds what the task request details screen shows for one task, as produced by toTaskDetailsUi
 * inside fetchTaskDetails. It mixes domain value types, such as title, priority, state and the
 * three time values, with screen-ready pieces: plain strings for the dates, UI list items for
 * attachments and history, and to-do data.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.entities

import com.ixvolin.taskedin.domain.entities.DescriptionRecord
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.TaskActualTime
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskEstimatedTime
import com.ixvolin.taskedin.domain.entities.TaskExpectedTime
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.entities.TaskState
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

/**
 * Only descriptionRecord and definitionOfDone may be null, so every other field, including both
 * lists, must be supplied. Because this is a data class, equality and copy cover every field, so
 * updating one value means copying with that field changed.
 */
data class TaskDetailsUi(
    val id: TaskReferenceId,
    val title: TaskTitle,
    val description: TaskDescription,
    val EndDate: String,
    val StartDate: String,
    val isRepeated: Boolean,
    val repetitionPeriodTxtRes: Int,
    val repetitionEndDate: String,
    val endedTasksRepetitionCounter: Int,
    val owner: Employee,
    val Priority: TaskPriority,
    val descriptionRecord: DescriptionRecord?,
    val State: TaskState,
    val attachments: List<TaskAttachmentUi>,
    val historyLogList : List<TaskHistoryLogUi>,
    val toDosData: TaskToDosData,
    val assignee: Employee,
    val durationUnit: DurationPickerDialog.Companion.DurationUnit,
    val estimatedTime: TaskEstimatedTime,
    val actualTime: TaskActualTime,
    val expectedTime: TaskExpectedTime,
    val definitionOfDone:TaskDefinitionOfDone?,

)
