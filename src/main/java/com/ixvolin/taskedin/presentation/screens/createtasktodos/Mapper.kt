package com.ixvolin.taskedin.presentation.screens.createtasktodos

import com.ixvolin.taskedin.domain.entities.TodoItem
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel

fun TodoItem.toUiModel(): TodoUiModel = TodoUiModel(
    todoText = this.todoText
)
