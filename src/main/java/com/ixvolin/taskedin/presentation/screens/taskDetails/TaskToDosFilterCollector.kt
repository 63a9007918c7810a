/*
 * Receives every upstream value for TaskToDosFilterFlow and forwards only TaskToDosData instances
 * to the downstream collector.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

import kotlinx.coroutines.flow.FlowCollector

class TaskToDosFilterCollector(
    private val downstream: FlowCollector<TaskToDosData>,
    private val outer: TaskToDosFilterFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of any other type are skipped silently.
        if (value !is TaskToDosData) return
        downstream.emit(value)
    }
}
