/*
 * Loads one task's assignee group details from TaskAssigneesApiService and returns an Either of
 * AppFailure or TaskGroupDetails. fetchAll sends the task id as a string in an AssigneesRequest,
 * maps the response data with toTaskGroupDetails, and runs inside safe, which yields the Either.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.AssigneesRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toTaskGroupDetails
import com.ixvolin.taskedin.data.source.remote.service.TaskAssigneesApiService
import com.ixvolin.taskedin.domain.entities.TaskGroupDetails
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class TaskAssigneesRemoteDataSource(
    private val service: TaskAssigneesApiService
) : ITaskAssigneesRemoteDataSource {

    override suspend fun fetchAll(taskId: Long): Either<AppFailure, TaskGroupDetails> = safe {
        val request = AssigneesRequest(
            taskId = taskId.toString(),
        )

        service.fetchAll(request).mapResponseData {
            it.toTaskGroupDetails()
        }
    }

}
