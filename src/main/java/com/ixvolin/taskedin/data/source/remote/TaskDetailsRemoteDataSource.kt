/*
 * Sends task-detail reads and updates to the remote task service and wraps each outcome in an
 * Either of AppFailure or a value. Each method builds a request entity from its arguments, calls
 * the matching TaskDetailsService method inside safe, and checks or maps the response within that
 * block. Only fetchTaskDetails also reads the user repository, taking the logged-in user's server
 * URL for mapping. The class holds no mutable state, so its calls need no particular order.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.StopRepeatObjJson
import com.ixvolin.taskedin.data.source.remote.entites.StopTaskRepeatRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskDetailsRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskReferenceRequest
import com.ixvolin.taskedin.data.source.remote.entites.UpdateRateRequest
import com.ixvolin.taskedin.data.source.remote.entites.UpdateTaskProgressRequest
import com.ixvolin.taskedin.data.source.remote.entites.UpdateTaskTimelineRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toTaskDetails
import com.ixvolin.taskedin.data.source.remote.service.TaskDetailsService
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class TaskDetailsRemoteDataSource(
    private val apiService: TaskDetailsService,
    private val accountRepository: IUserRepository
) : ITaskDetailsRemoteDataSource {
    /**
     * The server URL is read before the request so the mapper can build the TaskDetails from the
     * response data together with that address.
     */
    override suspend fun fetchTaskDetails(taskReferenceId: Long): Either<AppFailure, TaskDetails> {
        return safe {
            val serverURL = accountRepository.getLoggedInUser().serverUrl.url
            // The Long id is sent as its decimal string, so 42 becomes "42".
            val request = TaskDetailsRequest(Id = taskReferenceId.toString())
            val response = apiService.fetchTaskDetails(request)
            response.mapResponseData {
                it.toTaskDetails(serverURL)
            }
        }
    }

    override suspend fun updateTaskProgress(
        progress: TaskProgress,
        taskReferenceId: Long,
        userId: Long
    ): Either<AppFailure, Unit> {
        return safe {
            // All three values are sent as strings built with toString.
            val progressRequest = UpdateTaskProgressRequest(
                Progress = progress.progress.toString(),
                TaskRefId = taskReferenceId.toString(),
                UserId = userId.toString()
            )
            val result = apiService.updateTaskProgress(progressRequest)
            result.isSuccess()
        }
    }

    override suspend fun updateRate(
        taskOwnerId: String,
        taskId: String,
        rate: Float
    ): Either<AppFailure, Unit> =
        safe {
            // The task owner's id goes in the userId field, lastUpdateDate is sent as null, and a
            // rate of 4.5f is sent as "4.5".
            val updateRateRequest = UpdateRateRequest(
                lastUpdateDate = null,
                rate = rate.toString(),
                taskRefId = taskId,
                userId = taskOwnerId,
            )
            val result = apiService.updateRate(updateRateRequest)
            result.isSuccess()
        }

    override suspend fun stopTaskEndRepeat(
        taskGroupId: Long,
        taskReferenceId: Long,
        userId: Long,
        taskTitle: String
    ): Either<AppFailure, Unit> {
        return safe {
            // A single task with a single reference is wrapped in nested one-element lists; toInt
            // keeps only the low 32 bits of each Long, so ids must fit in Int range.
            val stopRepeatRequest = StopTaskRepeatRequest(
                ObjJsonList = listOf(
                    StopRepeatObjJson(
                        TaskId = taskGroupId.toInt(),
                        Title = taskTitle,
                        TaskRefernceList = listOf(
                            TaskReferenceRequest(
                                TasksRefernceID = taskReferenceId.toInt(),
                                UserId = userId.toInt(),
                            )
                        ),
                    )
                ),
            )
            val response = apiService.stopTaskEndRepeat(stopRepeatRequest)
            // Only the first response entry decides the result, and an empty response list makes
            // first() throw.
            response.first().isSuccess()
        }
    }

    override suspend fun setEstimation(
        taskReferenceId: Long,
        estimatedTime: Long
    ): Either<AppFailure, Any> {
        return safe {
            // Only EstimatedTime and the reference id are given here; setActual sends the same
            // request type with ActualTime instead.
            val stopRepeatRequest = UpdateTaskTimelineRequest(
                EstimatedTime = estimatedTime.toInt(),
                TaskRefreanceId = taskReferenceId.toInt(),
            )
            val response = apiService.updateTask(stopRepeatRequest)
            response.isSuccess()
        }
    }

    override suspend fun setActual(taskReferenceId: Long, actualTime: Long): Either<AppFailure, Any> {
        return safe {
            // The actual time goes through the same updateTask call as the estimate, and toInt
            // narrows both Long values to Int.
            val stopRepeatRequest = UpdateTaskTimelineRequest(
                ActualTime = actualTime.toInt(),
                TaskRefreanceId = taskReferenceId.toInt(),
            )
            val response = apiService.updateTask(stopRepeatRequest)
            response.isSuccess()
        }
    }
}
