/*
 * Sends changed to-do statuses by forwarding the whole list to the remote source in one call. It
 * returns that source's Either unchanged and keeps no local copy.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ITaskToDosRemoteDataSource
import com.ixvolin.taskedin.domain.entities.ToDo
import com.ixvolin.taskedin.domain.repository.ITaskToDosRepository

class TaskToDosRepository(
    private val remoteDataSource: ITaskToDosRemoteDataSource
) : ITaskToDosRepository {

    override suspend fun updateToDoStatus(toDos: List<ToDo>): Either<AppFailure, Any> {
        return remoteDataSource.updateToDoStatus(toDos)
    }
}
