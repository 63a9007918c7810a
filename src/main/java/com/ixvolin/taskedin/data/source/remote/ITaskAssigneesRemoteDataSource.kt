/*
 * Contract for fetching all assignees of one task by its id, grouped as TaskGroupDetails.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskGroupDetails

interface ITaskAssigneesRemoteDataSource {
	suspend fun fetchAll(taskId: Long): Either<AppFailure, TaskGroupDetails>
}
