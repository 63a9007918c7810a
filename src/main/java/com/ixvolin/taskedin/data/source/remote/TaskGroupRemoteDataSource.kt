/*
 * Turns TaskGroupService calls into Either results for the task-group remote data source. Each
 * method builds a request entity from its plain arguments, calls the service inside safe, and
 * reduces the reply through mapResponseData or isSuccess. Delete, forward and assignee updates
 * each wrap a single item in a list and read the first entry of the reply list, while stopRepeat
 * checks its reply directly. The only state held is the injected service.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.DeleteTaskGroupRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardTaskRequestItem
import com.ixvolin.taskedin.data.source.remote.entites.ObjJson
import com.ixvolin.taskedin.data.source.remote.entites.StopRepeatRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupByIdRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskRefernce
import com.ixvolin.taskedin.data.source.remote.entites.UpdateAssigneesItem
import com.ixvolin.taskedin.data.source.remote.entites.UpdateAssigneesRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toTaskGroup
import com.ixvolin.taskedin.data.source.remote.service.TaskGroupService
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class TaskGroupRemoteDataSource(
    private val apiService: TaskGroupService,
) : ITaskGroupRemoteDataSource {
    override suspend fun fetchAll(userId: Long): Either<AppFailure, List<TaskGroup>> =
        safe {
            // The user id is sent as a decimal string, so 42L becomes "42".
            apiService.fetchAllByUserId(TaskGroupByIdRequest(userId.toString())).mapResponseData {
                buildList {
                    it.forEach { group ->
                        group.toTaskGroup()?.let {
                            add(it)
                        }
                    }
                }
            }
        }

    override suspend fun requestDelete(taskGroupId: Long) =
        safe {
            // Only one ObjJson is sent, so the first reply entry is the one whose success is
            // returned.
            apiService.requestDelete(
                DeleteTaskGroupRequest(
                    objJsonList = listOf(ObjJson(taskId = taskGroupId)),
                ),
            ).first().isSuccess()
        }

    override suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Any> {
        // The request is built outside safe, and forwardTo is passed as it stands as the assignee
        // string of the single forwarded task.
        val request = ForwardRequest(
            forwardTaskRequestItemList = listOf(
                ForwardTaskRequestItem(
                    assignToList = forwardTo,
                    refernceTaskId = taskId,
                ),
            ),
        )
        return safe {
            apiService.forward(request).first().mapResponseData { it }
        }
    }

    override suspend fun updateAssignees(users: List<UserId>, taskGroupId: Long): Either<AppFailure, Unit> =
        safe {
            apiService.updateAssignees(
                UpdateAssigneesRequest(
                    updateAssigneesItemList = listOf(UpdateAssigneesItem(
                        taskID = taskGroupId,
                        taskRefernceList = users.map { TaskRefernce(userId = it.id) },
                    )),
                ),
            ).first().isSuccess()
        }

    override suspend fun stopRepeat(taskGroupId: Long) =
        safe {
            // This reply is checked with isSuccess directly, without first().
            apiService.stopRepeat(StopRepeatRequest(TaskId = taskGroupId.toString())).isSuccess()
        }
}
