package com.ixvolin.taskedin.data.source.local

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TodoItem

interface ITodoLocalDataSource {
    suspend fun insertAll(toDos: List<TodoItem>): Either<AppFailure, List<Long>>
    suspend fun delete(taskId: Long): Either<AppFailure, Int>
    suspend fun getAll(taskId: Long): Either<AppFailure, List<TodoItem>>
    /**
     * Unlike the other members, this returns a bare count with no AppFailure wrapping.
     */
    suspend fun deleteAll(): Int
}
