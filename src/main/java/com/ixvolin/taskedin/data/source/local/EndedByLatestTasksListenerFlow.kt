/*
 * Presents a source of local task lists as a flow of domain task lists.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ixvolin.taskedin.data.source.local.entites.LocalTask

class EndedByLatestTasksListenerFlow(
    private val source: Flow<List<LocalTask>>
) : Flow<List<Task>> {
    /**
     * Each call runs its own collection of source, wrapping the caller's collector so every batch
     * is converted first.
     */
    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        source.collect(EndedByLatestTasksListenerCollector(collector, this))
    }
}
