/*
 * Sends a new task to CreateTaskApiService after mapping CreateTaskInfo to its request form,
 * inside safe.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.mapper.toCreateTaskRequest
import com.ixvolin.taskedin.data.source.remote.service.CreateTaskApiService
import com.ixvolin.taskedin.domain.entities.CreateTaskInfo
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class CreateTaskRemoteDataSource(private val createTaskApiService: CreateTaskApiService) :
    ICreateTaskRemoteDataSource {

  override suspend fun createTask(createTaskRequest: CreateTaskInfo): Either<AppFailure, Boolean> {
    return safe {
      // Success is judged by a non-null TaskID in the response data, so a missing id gives false
      // from this mapping rather than a failure.
      createTaskApiService.post(createTaskRequest.toCreateTaskRequest()).mapResponseData {
        it.TaskID != null
      }
    }
  }
}
