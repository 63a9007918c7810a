/*
 * Narrows an untyped flow to a flow of NumberOfEmployee values. Each collect call collects the
 * source once through a new EmployeeFlowCollector that drops values of other types.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeFlow(
    private val flow: Flow<Any>
) : Flow<NumberOfEmployee> {
    override suspend fun collect(collector: FlowCollector<NumberOfEmployee>) {
        flow.collect(EmployeeFlowCollector(collector, this))
    }
}
