/*
 * Adapts a Flow<Any?> into a Flow of EmployeeUi lists: each collect call subscribes the upstream
 * with a fresh EmployeeListCollector that filters before reaching the caller.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeListReceiveFlow(
    private val upstream: Flow<Any?>
) : Flow<List<EmployeeUi>> {
    override suspend fun collect(collector: FlowCollector<List<EmployeeUi>>) {
        upstream.collect( EmployeeListCollector(collector, this))
    }
}
