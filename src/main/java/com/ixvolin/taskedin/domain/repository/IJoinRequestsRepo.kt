/*
 * Declares suspend calls to list a company's JoiningEmployee requests and to approve or reject one
 * by user id.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee

interface IJoinRequestsRepo {

    suspend fun fetch(companyId: Long): Either<AppFailure, List<JoiningEmployee>>
    suspend fun post(userId: Long, approve: Boolean): Either<AppFailure, Long>
}
