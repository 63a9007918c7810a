package com.ixvolin.taskedin.data.source.local.mapper

import com.ixvolin.taskedin.data.source.local.entites.LocalToDo
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TodoId
import com.ixvolin.taskedin.domain.entities.TodoItem
import com.ixvolin.taskedin.domain.entities.TodoText

/**
 * Copies each field one to one, with no checks, as the inverse of toLocalToDo.
 */
fun LocalToDo.toToDo() = TodoItem(
    TodoId(toDoId), TaskId(taskId), TodoText(this.toDoText)
)

fun TodoItem.toLocalToDo() = LocalToDo(
    toDoId = this.todoId.id, taskId = this.taskId.id, toDoText = this.todoText.text
)
