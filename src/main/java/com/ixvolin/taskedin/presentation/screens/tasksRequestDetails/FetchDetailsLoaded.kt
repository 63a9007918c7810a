/*
 * Turns a fetch result into a fresh Success state holding the result's task details; whatever
 * state came before is discarded.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.actions.FetchTaskDetailsResult

internal class FetchDetailsLoaded(
    private val result: FetchTaskDetailsResult
) : (TaskRequestDetailsState) -> TaskRequestDetailsState {
    override fun invoke(it: TaskRequestDetailsState): TaskRequestDetailsState {
        // Only a FetchTaskDetailsResult.Success fits this cast.
        return TaskRequestDetailsState.Success(
            taskDetails = (result as FetchTaskDetailsResult.Success).taskDetailsUi,
        )
    }
}
