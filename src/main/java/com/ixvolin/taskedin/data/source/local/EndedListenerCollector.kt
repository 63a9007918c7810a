/*
 * Converts every received list of local task records into domain tasks before forwarding it
 * downstream.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.FlowCollector

class EndedListenerCollector(
    private val downstream: FlowCollector<List<Task>>,
    outer: EndedListenerFlow
) : FlowCollector<List<LocalTask>> {

    /**
     * Emits once per upstream list with element order kept, and an empty list is forwarded empty.
     */
    override suspend fun emit(value: List<LocalTask>) {
        downstream.emit(value.map { it.toInboxTask() })
    }
}
