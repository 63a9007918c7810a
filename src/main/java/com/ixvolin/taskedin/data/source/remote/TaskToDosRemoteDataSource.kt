/*
 * Pushes the checked state of a task's to-do items to TaskToDosServices in one batch request and
 * returns the service's isSuccess result, wrapped by safe, as an Either.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.data.source.remote.entites.ToDORequest
import com.ixvolin.taskedin.data.source.remote.entites.ToDoStateValues
import com.ixvolin.taskedin.data.source.remote.entites.UpdateTaskToDosRequest
import com.ixvolin.taskedin.data.source.remote.service.TaskToDosServices
import com.ixvolin.taskedin.domain.entities.ToDo

class TaskToDosRemoteDataSource(
    private val apiService: TaskToDosServices
) : ITaskToDosRemoteDataSource {

    override suspend fun updateToDoStatus(toDos: List<ToDo>): Either<AppFailure, Any> {
        val taskReferenceId = toDos[0].taskReferenceId

        return safe {
            apiService
                .updateTaskToDosStatus(
                    toDosRequest = UpdateTaskToDosRequest(
                        TaskRefId = taskReferenceId.id,
                        ToDOList = toDos.map {
                            ToDORequest(
                                ToDoListId = it.id,
                                ToDoState = if (it.isChecked) ToDoStateValues.CHECKED.value else ToDoStateValues.UN_CHECKED.value
                            )
                        }
                    )
                ).isSuccess()
        }
    }
}
