/*
 * Declares storage for to-do items tied to a task id: read and delete by task, bulk insert
 * returning a list of Long, and a full wipe. deleteAll returns a bare Int, unlike the other calls.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TodoItem

interface ITodosRepository {
    suspend fun getAll(taskId: Long): Either<AppFailure, List<TodoItem>>
    suspend fun insertAll(toDo: List<TodoItem>): Either<AppFailure, List<Long>>
    suspend fun deleteAll(): Int
    suspend fun delete(taskId: Long): Either<AppFailure, Int>
}
