/*
 * Maps every list of local tasks received from upstream into domain tasks, keeping the input
 * order, and emits the result to the downstream collector.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.FlowCollector

class InProgressByPriorityCollector(
    private val downstream: FlowCollector<List<Task>>,
    private
    val owner: InProgressByPriorityFlow
) : FlowCollector<List<LocalTask>> {

    public override suspend fun emit(value: List<LocalTask>) {
        val collectionSizeOrDefault = value.size
        val destination = ArrayList<Task>(collectionSizeOrDefault)
        for (item in value) {
            destination.add(item.toInboxTask())
        }
        // Suspends until downstream accepts the list, so upstream cannot emit its next list before
        // this one is handled.
        this.downstream.emit(destination)
    }
}
