/*
 * Loads inbox tasks from TasksService. The domain UserInboxRequest is converted with
 * toApiInboxRequest and sent through getInbox, and each returned item is mapped to a Task inside
 * safe.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.data.source.remote.mapper.toApiInboxRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toTask
import com.ixvolin.taskedin.data.source.remote.service.TasksService
import com.ixvolin.taskedin.domain.entities.InboxRequest
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.UserInboxRequest

class TasksRemoteDataSource(
    private val apiService: TasksService
) : ITasksRemoteDataSource {

    override suspend fun fetchAll(inboxRequest: UserInboxRequest): Either<AppFailure, List<Task>> =
        safe {
            // mapNotNull drops any item whose toTask mapping returns null, so unmappable entries
            // are left out of the list rather than failing the call.
            apiService.getInbox(inboxRequest.toApiInboxRequest()).mapResponseData { apiTaskResponse ->
                apiTaskResponse.mapNotNull { response ->
                    response.toTask()
                }
            }
        }

    override suspend fun fetch(inboxRequest: InboxRequest): Either<AppFailure, List<Task>> = Either.Right(listOf())
}
