/*
 * Holds a draft task's id, title and description as plain values for display.
 */
package com.ixvolin.taskedin.presentation.screens.taskDrafts.entities

data class UiDraftTask(
    val id: Long,
    val title: String,
    val description: String
)
