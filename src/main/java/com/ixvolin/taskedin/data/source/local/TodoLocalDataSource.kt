package com.ixvolin.taskedin.data.source.local

import arrow.core.Either
import arrow.core.right
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.dao.TodosDao
import com.ixvolin.taskedin.data.source.local.mapper.toLocalToDo
import com.ixvolin.taskedin.data.source.local.mapper.toToDo
import com.ixvolin.taskedin.domain.entities.TodoItem
import com.ixvolin.taskedin.safe

class TodoLocalDataSource(private val todosDao: TodosDao) : ITodoLocalDataSource {

    override suspend fun getAll(taskId: Long): Either<AppFailure, List<TodoItem>> = safe {
        todosDao.getAll(taskId).map { it.toToDo() }.right()
    }

    override suspend fun insertAll(toDos: List<TodoItem>): Either<AppFailure, List<Long>> = safe {
        todosDao.insertAll(toDos.map { it.toLocalToDo() }).right()
    }

    override suspend fun delete(taskId: Long): Either<AppFailure, Int> = safe {
        todosDao.delete(taskId).right()
    }

    /**
     * Unlike the other methods, this call is not run through safe, so a DAO exception reaches the
     * caller unwrapped.
     */
    override suspend fun deleteAll(): Int {
        return todosDao.deleteAll()
    }
}
