package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the TaskToDosData values of the upstream flow.
class TaskToDosFilterFlow(
    private val upstream: Flow<Any>
) : Flow<TaskToDosData> {
    override suspend fun collect(collector: FlowCollector<TaskToDosData>) {
        // Each collect call collects upstream again through a new collector, so upstream work
        // repeats.
        upstream.collect(TaskToDosFilterCollector(collector, this))
    }
}
