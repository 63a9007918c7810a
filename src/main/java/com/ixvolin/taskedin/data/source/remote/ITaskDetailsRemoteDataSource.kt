/*
 * Contract for reading one task's details by its reference id and for updating it: stopping
 * repetition, rating, progress, and estimated and actual times.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskProgress

interface ITaskDetailsRemoteDataSource {
	suspend fun fetchTaskDetails(taskReferenceId: Long): Either<AppFailure, TaskDetails>

	suspend fun stopTaskEndRepeat(
		taskGroupId: Long,
		taskReferenceId: Long,
		userId: Long,
		taskTitle: String
	): Either<AppFailure, Any>

	/**
	 * Unlike the other methods, the ids here are Strings and the rate is a Float.
	 */
	suspend fun updateRate(taskOwnerId: String, taskId: String, rate: Float): Either<AppFailure, Any>

	suspend fun updateTaskProgress(
		progress: TaskProgress,
		taskReferenceId: Long,
		userId: Long
	): Either<AppFailure, Any>

	/**
	 * Estimated and actual times are both passed as Long values keyed by the task reference id.
	 */
	suspend fun setEstimation(taskReferenceId: Long, estimatedTime: Long): Either<AppFailure, Any>

	suspend fun setActual(taskReferenceId: Long, actualTime: Long): Either<AppFailure, Any>
}
