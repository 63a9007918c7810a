package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.service.JoinRequestService
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.safe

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
}
