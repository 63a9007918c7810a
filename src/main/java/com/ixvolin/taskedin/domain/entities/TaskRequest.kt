/*
 * Models a task request as either a Valid form with title, sender, receiver and state, or an
 * Invalid form keeping only date, id and reasons. Both expose date and id, so callers can sort or
 * key either case without a when.
 */
package com.ixvolin.taskedin.domain.entities

import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState

sealed class TaskRequest {
    abstract val date: TaskRequestDate
    abstract val id: TaskId

    data class Valid(
        override val date: TaskRequestDate,
        override val id: TaskId,
        val title: TaskTitle,
        val sender: Employee,
        val receiver: Employee,
        val requestState: TaskRequestState
    ) : TaskRequest()

    /**
     * reasons defaults to empty, so an Invalid may carry no explanation.
     */
    data class Invalid(
        override val date: TaskRequestDate,
        override val id: TaskId,
        val reasons: List<String> = emptyList()
    ) : TaskRequest()
}
