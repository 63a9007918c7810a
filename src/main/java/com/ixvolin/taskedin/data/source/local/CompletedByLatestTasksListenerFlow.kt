/*
 * Wraps a source of local task lists so it can be collected as a flow of domain task lists.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ixvolin.taskedin.data.source.local.entites.LocalTask

class CompletedByLatestTasksListenerFlow(
    private val source: Flow<List<LocalTask>>
) : Flow<List<Task>> {
    /**
     * Each call starts a separate collection of source and routes every batch through a converting
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        source.collect(CompletedByLatestTasksListenerCollector(collector, this))
    }
}
