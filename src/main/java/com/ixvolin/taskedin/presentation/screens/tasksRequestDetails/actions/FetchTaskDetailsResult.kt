/*
 * Outcome of fetchTaskDetails: Success holds the mapped TaskDetailsUi, and Error is a data-less
 * singleton.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.actions

import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.entities.TaskDetailsUi

sealed class FetchTaskDetailsResult {
    data class Success(val taskDetailsUi: TaskDetailsUi) : FetchTaskDetailsResult()
    object Error : FetchTaskDetailsResult()
}
