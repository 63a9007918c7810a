/*
 * Receives every upstream value for TaskProgressFilterFlow and forwards only TaskProgress
 * instances to the downstream collector.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.domain.entities.TaskProgress

import kotlinx.coroutines.flow.FlowCollector

class TaskProgressFilterCollector(
    private val downstream: FlowCollector<TaskProgress>,
    private val outer: TaskProgressFilterFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of any other type are dropped without error.
        if (value !is TaskProgress) return
        downstream.emit(value)
    }
}
