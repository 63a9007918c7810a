/*
 * A cold flow: each collect subscribes to source and wraps the collector in a
 * DataFlowMapCollector, which reads this flow's inputFormat and outputFormat.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.TaskRequest
import java.text.DateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataFlowMapFlow (
    private val source: Flow<List<TaskRequest>>,
    val inputFormat: DateFormat,
    val outputFormat: DateFormat,
) : Flow<TaskRequestsData> {
    override suspend fun collect(collector: FlowCollector<TaskRequestsData>) {
        this.source.collect(
            DataFlowMapCollector(
                collector,
                this
            )
        )
    }
}
