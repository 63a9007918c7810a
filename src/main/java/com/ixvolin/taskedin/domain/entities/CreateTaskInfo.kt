/*
 * Bundles the inputs for creating a task into one immutable value, with the description, done
 * criteria, repetition, repeat end date, to-dos and attachments nullable.
 */
package com.ixvolin.taskedin.domain.entities

data class CreateTaskInfo(
    val title: TaskTitle,
    val description: TaskDescription?,
    val definitionOfDone: TaskDefinitionOfDone?,
    val expectedTime: TaskExpectedTime,
    val startDate: StartDateFormatted,
    val endDate: EndDateFormatted,
    val repeatType: TaskRepetitionType?,
    val taskPriority: TaskPriority,
    val repeatEndDate: RepeatEndDateFormatted?,
    val assignees: List<UserId>,
    val toDos: List<ToDoData>?,
    val attachments: List<UploadedAttachment>?
)
