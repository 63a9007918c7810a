/*
 * Contract for task group operations: fetching a user's groups, stopping repetition, requesting
 * deletion, forwarding a task and updating assignees.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.UserId

interface ITaskGroupRemoteDataSource {
	suspend fun stopRepeat(taskGroupId: Long): Either<AppFailure, Any>

	suspend fun fetchAll(userId: Long): Either<AppFailure, List<TaskGroup>>

	suspend fun requestDelete(taskGroupId: Long): Either<AppFailure, Any>

	suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Any>

	/**
	 * Assignees are passed as UserId values rather than raw Longs, and success carries Unit.
	 */
	suspend fun updateAssignees(users: List<UserId>, taskGroupId: Long): Either<AppFailure, Unit>
}
