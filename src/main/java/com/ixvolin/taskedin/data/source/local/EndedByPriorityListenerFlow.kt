/*
 * Turns a flow of stored-task lists into one of domain-task lists by wrapping each downstream
 * collector in a converting collector.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EndedByPriorityListenerFlow(
    private val flow: Flow<List<LocalTask>>,
) : Flow<List<Task>> {
    /**
     * Every call subscribes to the wrapped flow again and returns only when that collection
     * completes or fails.
     */
    override suspend fun collect(collector: FlowCollector<List<Task>>) =
        flow.collect(EndedByPriorityListenerCollector(collector, this))
}
