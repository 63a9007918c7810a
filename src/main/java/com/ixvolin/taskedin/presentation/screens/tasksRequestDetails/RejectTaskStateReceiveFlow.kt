/*
 * Adapts a Flow<Any?> into a Flow<RejectTaskState>: each collect call subscribes the upstream with
 * a new RejectTaskStateCollector that filters values by type.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RejectTaskStateReceiveFlow(
    private val upstream: Flow<Any?>
) : Flow<RejectTaskState> {
    override suspend fun collect(collector: FlowCollector<RejectTaskState>) {
        upstream.collect( RejectTaskStateCollector(collector, this))
    }
}
