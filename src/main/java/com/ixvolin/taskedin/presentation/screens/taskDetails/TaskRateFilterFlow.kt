package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.domain.entities.TaskRate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the TaskRate values of the upstream flow.
class TaskRateFilterFlow(
    private val upstream: Flow<Any>
) : Flow<TaskRate> {
    override suspend fun collect(collector: FlowCollector<TaskRate>) {
        // Upstream is collected anew per collect call, and upstream errors reach the caller
        // unchanged.
        upstream.collect(TaskRateFilterCollector(collector, this))
    }
}
