/*
 * Turns each emitted TaskRequest list into TaskRequestsData, with UI models grouped by a date
 * label that is reformatted through the parent's formats.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.TaskRequest
import kotlinx.coroutines.flow.FlowCollector

class DataFlowMapCollector (
    private val collector : FlowCollector<TaskRequestsData>,
    private val parent: DataFlowMapFlow
) : FlowCollector<List<TaskRequest>> {
    override suspend fun emit(value: List<TaskRequest>) {
        val it = value.map {
            it.toTaskRequestUiModel()
        }.groupBy {
            // yyyy-MM-dd text is rendered as dd-MM-yyyy; a null result or a failed parse puts the
            // item under the empty-string key.
            try {
                parent.inputFormat.parse(it.groupedBy.date.toLocalDate().toString())?.let { it1 ->
                    parent.outputFormat.format(it1)
                } ?: ""
            } catch (e: Exception) {
                ""
            }
        }

        collector.emit(
            TaskRequestsData(
                loadedRequestsCount = value.size,
                taskRequestsMap = it
            )
        )
    }
}
