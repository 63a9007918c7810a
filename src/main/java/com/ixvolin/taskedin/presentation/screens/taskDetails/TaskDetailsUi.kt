/*
 * Gathers every detail of a single task into one immutable value for the presentation layer: its
 * identity and text, start and end dates, repetition settings, owner and assignee, priority, time
 * figures, attachments, history, to-dos, current state and the action in progress. As a data class
 * it compares by value and is changed only by making a modified copy.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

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
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.ActionOnProgress
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

/**
 * The dates are held as strings, so any parsing or formatting happens outside this class. Only
 * descriptionRecord and definitionOfDone are nullable and may be absent; every other field must be
 * supplied.
 */
data class TaskDetailsUi(
    val id: TaskReferenceId,
    val title: TaskTitle,
    val description: TaskDescription,
    val endDate: String,
    val startDate: String,
    val durationUnit: DurationPickerDialog.Companion.DurationUnit,
    val isRepeated: Boolean,
    val repetitionPeriodTxtRes: Int,
    val repetitionEndDate: String,
    val endedTasksRepetition: EndedTasksRepetitionUi,

    val owner: Employee,
    val priority: TaskPriority,
    val descriptionRecord: DescriptionRecord?,
    val attachments: List<TaskAttachmentUi>,
    val historyLogList: List<TaskHistoryLogUi>,
    val toDosData: TaskToDosData,
    val assignee: Employee,
    val estimatedTime: TaskEstimatedTime, val actualTime: TaskActualTime, val expectedTime: TaskExpectedTime,

    val definitionOfDone: TaskDefinitionOfDone?,
    val taskStateUi: TaskStateUi,
    val actionOnProgress: ActionOnProgress
)
