/*
 * Asks the repository for one task's details and turns its Either outcome into a
 * FetchTaskDetailsResult for the details screen.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.actions

import arrow.core.Either
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.toTaskDetailsUi

suspend fun fetchTaskDetails(
    taskReferenceId:     TaskReferenceId,
    taskDetailsRepository: ITaskDetailsRepository,
    selectedLanguage:    String
): FetchTaskDetailsResult {
    // Only the raw id goes to the repository, and a Left value is dropped, so every failure looks
    // the same to callers.
    return when (val result = taskDetailsRepository.fetchTaskDetails(taskReferenceId.id)) {
        is Either.Left  -> FetchTaskDetailsResult.Error
        is Either.Right -> FetchTaskDetailsResult.Success(
            result.b.toTaskDetailsUi(selectedLanguage)
        )
    }
}
