/*
 * Pairs a task id with the rejection reason chosen for it, with value equality and copy from the
 * data class.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks

import com.ixvolin.taskedin.domain.entities.RejectionReason
import com.ixvolin.taskedin.domain.entities.TaskId

data class RejectTaskState(
    val taskId: TaskId,
    val reason: RejectionReason
)
