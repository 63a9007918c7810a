package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.ToDo

interface ITaskToDosRepository {
    /**
     * Success carries Any, so callers can only rely on Left versus Right.
     */
    suspend fun updateToDoStatus(toDos: List<ToDo>): Either<AppFailure, Any>
}
