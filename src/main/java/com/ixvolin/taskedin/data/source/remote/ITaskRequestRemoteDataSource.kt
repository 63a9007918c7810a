/*
 * Contract for listing task requests and acting on one, by approving it, forwarding it or revoking
 * it with a reason; each action answers with a Long.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskRequest

interface ITaskRequestRemoteDataSource {
	suspend fun fetchAll(): Either<AppFailure, List<TaskRequest>>

	suspend fun approveTask(taskId: Long): Either<AppFailure, Long>

	suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Long>

	suspend fun revokeTask(taskId: Long, rejectionReason: String): Either<AppFailure, Long>
}
