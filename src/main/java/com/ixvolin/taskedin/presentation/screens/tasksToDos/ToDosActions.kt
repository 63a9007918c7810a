package com.ixvolin.taskedin.presentation.screens.tasksToDos

/**
 * Represent all possible actions of task's todos screen
 */
sealed class ToDosActions {
    data class Start(
        val toDosState: ToDosState
    ) : ToDosActions()

    object OpenEditMood : ToDosActions()

    object CloseEditMood : ToDosActions()

    data class SaveToDosEditing(
        val key: String
    ) : ToDosActions()

    /**
     * Carries the itemPosition the controller reports, not the to-do id.
     */
    data class ToDoClicked(
        val toDoAdapterPosition: Int
    ) : ToDosActions()
}
