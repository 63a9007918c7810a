/*
 * Pairs an editing mode, disabled by default, with a TaskToDosData value.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

data class EditToDosState(
	val editingMood: EditingMood = EditingMood.DiSABLED,
	val oldToDosData: TaskToDosData = TaskToDosData()
)
