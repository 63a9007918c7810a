/*
 * Maps each received list of local task records to domain tasks before forwarding it downstream.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.FlowCollector

class CompletedByLatestTasksListenerCollector(
    private val downstream: FlowCollector<List<Task>>,
    outer: CompletedByLatestTasksListenerFlow
) : FlowCollector<List<LocalTask>> {

    /**
     * Emits once per upstream list and keeps element order, so an empty list is forwarded as an
     * empty list.
     */
    override suspend fun emit(value: List<LocalTask>) {
        downstream.emit(value.map { it.toInboxTask() })
    }
}
