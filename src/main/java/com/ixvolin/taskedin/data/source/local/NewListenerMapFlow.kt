/*
 * Emits, for each LocalTask list arriving from upstream, the matching Task list made by
 * toInboxTask, with collection starting only inside collect.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewListenerMapFlow(
    private val upstream: Flow<List<LocalTask>>,
) : Flow<List<Task>> {

    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        // An exception from upstream or from toInboxTask ends this collect with that exception.
        upstream.collect { value ->
            collector.emit(value.map { it.toInboxTask() })
        }
    }
}
