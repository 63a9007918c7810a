/*
 * Wraps a source of local task lists as a flow of domain task lists.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ixvolin.taskedin.data.source.local.entites.LocalTask

class EndedListenerFlow(
    private val source: Flow<List<LocalTask>>
) : Flow<List<Task>> {
    /**
     * Each call opens a separate collection of source, passing each batch through the converting
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<List<Task>>) {
        source.collect(EndedListenerCollector(collector, this))
    }
}
