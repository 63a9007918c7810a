/*
 * Receives every upstream value for TaskRateFilterFlow and passes only TaskRate instances
 * downstream.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.domain.entities.TaskRate

import kotlinx.coroutines.flow.FlowCollector

class TaskRateFilterCollector(
    private val downstream: FlowCollector<TaskRate>,
    private val outer: TaskRateFilterFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The early return smart-casts value to TaskRate for the emit below.
        if (value !is TaskRate) return
        downstream.emit(value)
    }
}
