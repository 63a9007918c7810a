/*
 * Collects a task's id, title, description, priority, to-do strings and assigned employees in one
 * value.
 */
package com.ixvolin.taskedin.domain.entities

data class DraftTask(
    val id: TaskId,
    val title: TaskTitle,
    val description: TaskDescription,
    val priority: TaskPriority,
    val toDos: List<String>,
    val assignees: List<Employee>
)
