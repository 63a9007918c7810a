/*
 * Bundles the to-do items with an editability flag; the defaults are an empty list and false.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi

data class TaskToDosData(
	val toDosList: List<TaskToDosUi> = emptyList(),
	val isListEditable: Boolean = false
)
