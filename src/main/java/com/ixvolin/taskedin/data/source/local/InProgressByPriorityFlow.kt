package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import com.ixvolin.taskedin.domain.entities.Task
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/* Maps each list emitted by the upstream flow to a list of inbox tasks. */
class InProgressByPriorityFlow(private val upstream: Flow<List<LocalTask>>) :
    Flow<List<Task>> {
    /**
     * Each collect call starts a new upstream collection with its own collector, so nothing runs
     * until then.
     */
    public override suspend fun collect(collector: FlowCollector<List<Task>>) {
        this.upstream.collect(
            InProgressByPriorityCollector(
                collector,
                this
            )
        )
    }
}
