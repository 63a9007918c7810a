/*
 * Declares one suspend call that submits a CreateTaskInfo and yields a Boolean or an AppFailure.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.CreateTaskInfo

interface ICreateTaskRepository {

    suspend fun createTask(
        createTaskRequest: CreateTaskInfo
    ): Either<AppFailure, Boolean>
}
