/*
 * Converts each received list of local task records into domain tasks and hands the result to the
 * downstream collector.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.FlowCollector

class EndedByLatestTasksListenerCollector(
    private val downstream: FlowCollector<List<Task>>,
    outer: EndedByLatestTasksListenerFlow
) : FlowCollector<List<LocalTask>> {

    /**
     * Emits once per upstream list in the same order, and passes an empty list through unchanged.
     */
    override suspend fun emit(value: List<LocalTask>) {
        downstream.emit(value.map { it.toInboxTask() })
    }
}
