/*
 * Wraps upstream so that every emitted LocalTask list reaches the collector as a Task list built
 * by toInboxTask; each collect starts a new upstream collection.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewByPriorityListenerMapFlow(
    private val upstream: Flow<List<LocalTask>>,
) : Flow<List<Task>> {

    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        // Because emit suspends, upstream waits until the collector has handled each list.
        upstream.collect { value ->
            collector.emit(value.map { it.toInboxTask() })
        }
    }
}
