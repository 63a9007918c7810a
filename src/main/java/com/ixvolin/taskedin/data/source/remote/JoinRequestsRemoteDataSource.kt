/*
 * Loads pending join requests for a company and sends approve or reject decisions, running each
 * service call inside safe and converting replies through the mappers in
 * JoinRequestsRemoteDataSourceKt.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.service.JoinRequestService
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.data.source.remote.entites.ApproveTaskRequest

class JoinRequestsRemoteDataSource(
    private val service: JoinRequestService,
) : IJoinRequestsRemoteDataSource {

    /**
     * The numeric company id goes over the wire as text, so 42 is sent as "42".
     */
    override suspend fun fetch(companyId: Long): Either<AppFailure, List<JoiningEmployee>> =
        safe {
            service.fetchAll(companyId.toString())
                .toJoiningRequestsData()
        }

    override suspend fun post(userId: Long, approve: Boolean): Either<AppFailure, Long> =
        safe {
            val request = ApproveTaskRequest.create(userId)
            // The state is changed only for a rejection, so an approval sends whatever
            // ApproveTaskRequest.create sets.
            if (!approve) request.approveTaskRequestInfo.RequestTaskState = "Rejected"
            // Only the first element of the reply is read, and first() throws
            // NoSuchElementException when the reply is empty.
            service.post(request).first().mapResponseData { it.TasksRefernceId }
        }
}
