/*
 * Wraps an upstream flow so that, on each collection, values go through
 * AssigneesMachineReceiveCollector before they reach the given collector.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AssigneesMachineReceiveFlow(
	private val upstream: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(AssigneesMachineReceiveCollector(collector, this))
    }
}
