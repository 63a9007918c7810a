/*
 * Forwards task creation to the remote data source and returns its Boolean or AppFailure
 * unchanged, keeping no state between calls.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ICreateTaskRemoteDataSource
import com.ixvolin.taskedin.domain.entities.CreateTaskInfo
import com.ixvolin.taskedin.domain.repository.ICreateTaskRepository

class CreateTaskRepository(
    private val iRemoteDataSource: ICreateTaskRemoteDataSource
): ICreateTaskRepository {
    override suspend fun createTask(
        createTaskRequest: CreateTaskInfo
    ): Either<AppFailure, Boolean> {
        return iRemoteDataSource.createTask(createTaskRequest)
    }
}
