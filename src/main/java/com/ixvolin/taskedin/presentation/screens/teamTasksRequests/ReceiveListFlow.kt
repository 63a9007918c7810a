package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the emitted lists whose elements are all EmployeeUi.
 * Every emission is expected to be a List.
 */
class ReceiveListFlow(
    private val source: Flow<Any?>
) : Flow<List<EmployeeUi>> {

    /**
     * Each collect call re-collects the source through a new collector, so every collector gets
     * its own run of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<List<EmployeeUi>>){
        source.collect(ReceiveListFlowCollector(collector,this))
    }
}
