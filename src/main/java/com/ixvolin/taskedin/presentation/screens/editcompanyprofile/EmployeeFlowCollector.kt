/*
 * Passes only NumberOfEmployee values from the source flow on to the downstream collector, in the
 * order they arrive.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee

import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeFlowCollector(
    private val collector: FlowCollector<NumberOfEmployee>,
    private val outer: EmployeeFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of other types return here, so nothing is emitted for them and no error is
        // raised.
        if (value !is NumberOfEmployee) return
        collector.emit(value)
    }
}
