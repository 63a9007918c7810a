/*
 * Holds one to-do item of a task for display, with its check state and position.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

data class TaskToDosUi(
    val id: Long,
    val taskReferenceId: Int,
    val text: String,
    val isChecked: Boolean,
    val isCheckable: Boolean,
    val itemPosition: Int,
)
