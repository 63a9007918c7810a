/*
 * Contract for listing a company's join requests and approving or rejecting one user, answering
 * with a Long.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure

interface IJoinRequestsRemoteDataSource {
	suspend fun fetch(companyId: Long): Either<AppFailure, List<JoiningEmployee>>
	suspend fun post(userId: Long, approve: Boolean): Either<AppFailure, Long>
}
