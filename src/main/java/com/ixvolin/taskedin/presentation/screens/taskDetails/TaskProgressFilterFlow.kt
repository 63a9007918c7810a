package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.domain.entities.TaskProgress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the TaskProgress values of the upstream flow.
class TaskProgressFilterFlow(
    private val upstream: Flow<Any>
) : Flow<TaskProgress> {
    override suspend fun collect(collector: FlowCollector<TaskProgress>) {
        // No buffering or sharing: every collector gets its own upstream collection and filter
        // collector.
        upstream.collect(TaskProgressFilterCollector(collector, this))
    }
}
