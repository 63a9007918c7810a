/*
 * Replaces whatever the current state is with Error, dropping any loaded details.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

internal object FetchDetailsFailed : (TaskRequestDetailsState) -> TaskRequestDetailsState {
    override fun invoke(it: TaskRequestDetailsState): TaskRequestDetailsState {
        return TaskRequestDetailsState.Error
    }
}
