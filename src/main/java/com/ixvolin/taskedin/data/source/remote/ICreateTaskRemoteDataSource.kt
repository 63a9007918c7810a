/*
 * Contract for submitting a new task built from CreateTaskInfo, answering with a Boolean or an
 * AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.CreateTaskInfo

interface ICreateTaskRemoteDataSource {
	suspend fun createTask(createTaskRequest: CreateTaskInfo): Either<AppFailure, Boolean>
}
