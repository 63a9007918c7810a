/*
 * Models the draft task list screen's four possible states; only Success carries the tasks to
 * show.
 */
package com.ixvolin.taskedin.presentation.screens.taskDrafts.entities

sealed class DraftTaskState {
    object Loading : DraftTaskState()
    data class Success(val tasks: List<UiDraftTask>, val refreshList: Boolean = false) : DraftTaskState()
    object Error : DraftTaskState()
    object Empty : DraftTaskState()
}
