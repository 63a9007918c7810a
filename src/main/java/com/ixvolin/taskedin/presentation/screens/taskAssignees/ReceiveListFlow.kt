/*
 * A typed view over a flow of untyped lists. Collecting it collects the upstream through a
 * filtering collector.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveListFlow(
    private val upstream: Flow<List<*>>
) : Flow<List<EmployeeUi>> {

    override suspend fun collect(collector: FlowCollector<List<EmployeeUi>>) {
        // Each collect call starts a new collection of the upstream.
        upstream.collect(ReceiveListCollector(collector,this))
    }
}
