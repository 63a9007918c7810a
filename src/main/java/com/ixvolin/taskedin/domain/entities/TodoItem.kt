package com.ixvolin.taskedin.domain.entities

/**
 * Data-class equality means two items match only if id, task and text match.
 */
data class TodoItem(
    val todoId: TodoId,
    val taskId: TaskId,
    val todoText: TodoText,
)
