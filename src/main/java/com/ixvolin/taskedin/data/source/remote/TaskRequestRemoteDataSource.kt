/*
 * Sends task-request actions to TaskRequestService and turns the replies into Either results.
 * fetchAll maps the fetched items to TaskRequest domain objects, while approve, revoke and forward
 * each send one request and return the TasksRefernceId from the first response item. Every call
 * runs inside safe, so each result comes back as an Either typed with AppFailure on the left.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.data.source.remote.entites.ApproveTaskRequest
import com.ixvolin.taskedin.data.source.remote.entites.FetchRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardTaskRequestItem
import com.ixvolin.taskedin.data.source.remote.entites.RevokeTaskRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toTaskRequest
import com.ixvolin.taskedin.data.source.remote.service.TaskRequestService
import com.ixvolin.taskedin.domain.entities.TaskRequest

class TaskRequestRemoteDataSource(private val taskRequestService: TaskRequestService) :
    ITaskRequestRemoteDataSource {

    override suspend fun fetchAll(): Either<AppFailure, List<TaskRequest>> =
        safe {
            // Items whose toTaskRequest mapping returns null are dropped by mapNotNull, so the
            // list can be shorter than the response.
            taskRequestService.fetchAll(FetchRequest()).mapResponseData { inboxTaskRequestResponse ->
                inboxTaskRequestResponse.mapNotNull { item -> item.toTaskRequest() }
            }
        }

    override suspend fun approveTask(taskId: Long): Either<AppFailure, Long> =
        safe {
            // Only the first response item is read, and first() throws NoSuchElementException when
            // the list is empty.
            taskRequestService.post(ApproveTaskRequest.create(taskId)).first().mapResponseData {
                it.TasksRefernceId
            }
        }

    override suspend fun revokeTask(taskId: Long, rejectionReason: String): Either<AppFailure, Long> =
        safe {
            taskRequestService.post(RevokeTaskRequest.create(taskId, rejectedReason = rejectionReason)).first().mapResponseData {
                it.TasksRefernceId
            }
        }

    override suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Long> {
        // The payload holds a single item pairing taskId with forwardTo as given, so each call
        // forwards exactly one task.
        val request = ForwardRequest(
            forwardTaskRequestItemList = listOf(
                ForwardTaskRequestItem(
                    assignToList = forwardTo,
                    refernceTaskId = taskId
                )
            )
        )
        return safe {
            taskRequestService.forward(request).first().mapResponseData {
                it.TasksRefernceId
            }
        }
    }
}
