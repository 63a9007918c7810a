/*
 * Receives lists of stored tasks and passes them downstream as converted domain tasks, keeping the
 * list order.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.FlowCollector

internal class CompletedListenerCollector(
    private val collector: FlowCollector<List<Task>>,
    private val outer: CompletedListenerFlow,
) : FlowCollector<List<LocalTask>> {
    /**
     * One downstream emission is made for each incoming list, including an empty list. The list
     * order is kept.
     */
    override suspend fun emit(value: List<LocalTask>) {
        collector.emit(value.map { it.toInboxTask() })
    }
}
