/*
 * Contract for fetching task lists: fetch takes an InboxRequest and fetchAll takes a
 * UserInboxRequest, and both return List<Task> or an AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.InboxRequest
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.UserInboxRequest

interface ITasksRemoteDataSource {
	suspend fun fetch(inboxRequest: InboxRequest): Either<AppFailure, List<Task>>

	suspend fun fetchAll(inboxRequest: UserInboxRequest): Either<AppFailure, List<Task>>
}
