/*
 * Fetches all assignee groups for one task by forwarding the task id to the remote source, which
 * returns TaskGroupDetails or an AppFailure.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ITaskAssigneesRemoteDataSource
import com.ixvolin.taskedin.domain.entities.TaskGroupDetails
import com.ixvolin.taskedin.domain.repository.ITaskAssigneesRepository

class TaskAssigneesRepository(
    private val remoteDataSource: ITaskAssigneesRemoteDataSource
) : ITaskAssigneesRepository {
    override suspend fun fetchAll(taskId: Long): Either<AppFailure, TaskGroupDetails> =
        remoteDataSource.fetchAll(taskId)
}
