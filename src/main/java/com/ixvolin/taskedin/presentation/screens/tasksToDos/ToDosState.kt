/*
 * The screen is either Loading, or Initial with list data and edit state, each defaulting to its
 * no-argument constructor.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

sealed class ToDosState {
    object Loading : ToDosState()

    data class Initial(
        val toDosData: TaskToDosData = TaskToDosData(),
        val editToDosState: EditToDosState = EditToDosState()
    ) : ToDosState()
}
