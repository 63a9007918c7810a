/*
 * Passes values downstream only when they are RejectTaskState instances; any other value,
 * including null, is skipped and collection continues with the next emission.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState
import kotlinx.coroutines.flow.FlowCollector

internal class RejectTaskStateCollector(
    private val downstream: FlowCollector<RejectTaskState>,
    private val owner: RejectTaskStateReceiveFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is RejectTaskState) {
            return
        }
        downstream.emit(value)
    }
}
