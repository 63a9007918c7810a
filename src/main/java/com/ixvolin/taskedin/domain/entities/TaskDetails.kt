/*
 * Groups everything known about one task into an immutable data class, with most values wrapped in
 * their own types so that dates, durations and text cannot be passed in each other's places.
 */
package com.ixvolin.taskedin.domain.entities

/**
 * Only descriptionRecord and definitionOfDone default to null; every other property must be given
 * when building one.
 */
data class TaskDetails (
    val id: TaskReferenceId,
    val title: TaskTitle,
    val description: TaskDescription,
    val endDate: TaskEndDate,
    val startDate: TaskStartDate,
    val repetition: TaskRepetition,
    val endedTasksRepetition: EndedTasksRepetition,
    val owner: Employee,
    val priority: TaskPriority,
    val descriptionRecord: DescriptionRecord?=null,
    val state: TaskState,
    val attachment: List<Attachment>,
    val toDos: List<ToDo>,
    val historyLog: List<TaskHistoryLog>,
    val assignee: Employee, // user the task is assign to
    val estimatedTime: TaskEstimatedTime,
    val actualTime: TaskActualTime,
    val expectedTime: TaskExpectedTime,
    val definitionOfDone:TaskDefinitionOfDone?=null,
)
