/*
 * Maps each list of LocalTask from upstream to a list of Task via toInboxTask, and collects
 * upstream only when collect runs.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InProgressListenerMapFlow(
    private val upstream: Flow<List<LocalTask>>,
) : Flow<List<Task>> {

    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        // Element order is kept, and an empty list is emitted as an empty list.
        upstream.collect { value ->
            collector.emit(value.map { it.toInboxTask() })
        }
    }
}
