/*
 * Exposes a source of local task lists as a flow of domain task lists.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ixvolin.taskedin.data.source.local.entites.LocalTask

class EndedByRateListenerFlow(
    private val source: Flow<List<LocalTask>>
) : Flow<List<Task>> {
    /**
     * Each call starts a fresh collection of source, converting every batch before it reaches the
     * caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        source.collect(EndedByRateListenerCollector(collector, this))
    }
}
