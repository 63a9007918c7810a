/*
 * Groups a task's domain values with display-side pieces into one immutable data class: dates held
 * as strings, attachment and history-log lists, to-do data, the task state and the action in
 * progress.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

import com.ixvolin.taskedin.domain.entities.DescriptionRecord
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.TaskActualTime
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskEstimatedTime
import com.ixvolin.taskedin.domain.entities.TaskExpectedTime
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.durationpicker.DurationPickerDialog
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

/**
 * Being a data class, it has structural equality and copy, so changing one field, such as
 * actionOnProgress, means copying with that field replaced. descriptionRecord and definitionOfDone
 * are the only nullable fields, so readers must handle their absence.
 */
data class TaskDetailsUi(
    val id: TaskReferenceId,
    val title: TaskTitle,
    val description: TaskDescription,
    val EndDate: String,
    val StartDate: String,
    val durationUnit: DurationPickerDialog.Companion.DurationUnit,
    val isRepeated: Boolean,
    val repetitionPeriodTxtRes: Int,
    val repetitionEndDate: String,
    val endedTasksRepetitionCounter: Int,
    val owner: Employee,
    val Priority: TaskPriority,
    val descriptionRecord: DescriptionRecord?,
    val attachments: List<TaskAttachmentUi>,
    val historyLogList: List<TaskHistoryLogUi>,
    val toDosData: TaskToDosData,
    val estimatedTime: TaskEstimatedTime,
    val actualTime: TaskActualTime,
    val expectedTime: TaskExpectedTime,
    val definitionOfDone: TaskDefinitionOfDone?,
    val taskStateUi: TaskStateUi,
    val actionOnProgress: ActionOnProgress
)
