/*
 * Flow that collects its upstream through a ReceiveCollector, so collectors see only the
 * RejectTaskState values upstream emits.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveFlow(
    private val upstream: Flow<Any>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Upstream is collected anew for each collect call.
        upstream.collect(ReceiveCollector(collector, this))
    }
}
