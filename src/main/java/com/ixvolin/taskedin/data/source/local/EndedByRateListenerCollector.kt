/*
 * Maps each incoming list of local task records to domain tasks and forwards the mapped list
 * downstream.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.FlowCollector

class EndedByRateListenerCollector(
    private val downstream: FlowCollector<List<Task>>,
    outer: EndedByRateListenerFlow
) : FlowCollector<List<LocalTask>> {

    /**
     * Produces one downstream emission per upstream list, keeping order; an empty list stays
     * empty.
     */
    override suspend fun emit(value: List<LocalTask>) {
        downstream.emit(value.map { it.toInboxTask() })
    }
}
