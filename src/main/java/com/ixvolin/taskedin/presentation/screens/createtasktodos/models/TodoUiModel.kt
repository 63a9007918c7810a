package com.ixvolin.taskedin.presentation.screens.createtasktodos.models

import com.ixvolin.taskedin.domain.entities.TodoText

data class TodoUiModel(
    val id: Int = -1,
    val todoText: TodoText
)
