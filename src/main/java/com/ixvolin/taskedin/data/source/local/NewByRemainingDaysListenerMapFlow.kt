/*
 * Converts each LocalTask list from upstream into a Task list with toInboxTask; nothing runs
 * upstream until collect is called.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewByRemainingDaysListenerMapFlow(
    private val upstream: Flow<List<LocalTask>>,
) : Flow<List<Task>> {

    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        // A new list is built for each emission, in the same order, so empty lists still produce
        // an emission.
        upstream.collect { value ->
            collector.emit(value.map { it.toInboxTask() })
        }
    }
}
