package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.ToDo

/**
 * Sends the whole list in a single call.
 */
interface ITaskToDosRemoteDataSource {
	suspend fun updateToDoStatus(toDos: List<ToDo>): Either<AppFailure, Any>
}
