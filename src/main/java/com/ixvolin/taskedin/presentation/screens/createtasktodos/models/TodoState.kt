package com.ixvolin.taskedin.presentation.screens.createtasktodos.models

import com.ixvolin.taskedin.domain.entities.TodoItem

/**
 * Defaults: loading, empty view shown.
 */
data class TodoState(
    val emptyViewVisibility: Boolean = true,
    val errorViewVisibility: Boolean = false,
    var todosList: List<TodoItem> = emptyList(),
    val loading: Boolean = true,
    val changeMade: Boolean = false,
    val saveLoading: Boolean = false
)
