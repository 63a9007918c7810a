/*
 * Lists a company's pending join requests and posts a decision for each user, delegating both to
 * the remote source and returning its result as is.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.IJoinRequestsRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.JoiningEmployee
import com.ixvolin.taskedin.domain.repository.IJoinRequestsRepo

class JoinRequestsRepo(
    private val remote: IJoinRequestsRemoteDataSource
) : IJoinRequestsRepo {
    override suspend fun fetch(companyId: Long): Either<AppFailure, List<JoiningEmployee>> =
        remote.fetch(companyId)

    /**
     * Both outcomes go through this single call, with the approve flag passed on unchanged.
     */
    override suspend fun post(userId: Long, approve: Boolean): Either<AppFailure, Long> =
        remote.post(userId, approve)
}
