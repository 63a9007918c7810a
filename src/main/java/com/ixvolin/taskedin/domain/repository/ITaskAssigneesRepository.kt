/*
 * Declares one suspend fetch of a task's TaskGroupDetails by task id.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskGroupDetails

interface ITaskAssigneesRepository {
    suspend fun fetchAll(taskId: Long): Either<AppFailure, TaskGroupDetails>
}
