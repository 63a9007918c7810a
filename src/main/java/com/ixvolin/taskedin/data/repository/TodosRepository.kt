package com.ixvolin.taskedin.data.repository

import com.ixvolin.taskedin.data.source.local.ITodoLocalDataSource
import com.ixvolin.taskedin.domain.entities.TodoItem
import com.ixvolin.taskedin.domain.repository.ITodosRepository

/**
 * Unlike the task repositories, results are not wrapped in Either, so local failures are not
 * mapped to AppFailure here.
 */
class TodosRepository(private val iLocalDataSource: ITodoLocalDataSource) : ITodosRepository {
    override suspend fun getAll(taskId: Long) = iLocalDataSource.getAll(taskId)
    override suspend fun insertAll(toDo: List<TodoItem>) = iLocalDataSource.insertAll(toDo)
    override suspend fun delete(taskId: Long) = iLocalDataSource.delete(taskId)
    override suspend fun deleteAll(): Int = iLocalDataSource.deleteAll()
}
