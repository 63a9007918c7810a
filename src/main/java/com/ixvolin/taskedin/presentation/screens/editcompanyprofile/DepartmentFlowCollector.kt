/*
 * Passes only DepartmentUI values from the source flow on to the downstream collector, in the
 * order they arrive.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

import kotlinx.coroutines.flow.FlowCollector

internal class DepartmentFlowCollector(
    private val collector: FlowCollector<DepartmentUI>,
    private val outer: DepartmentFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of other types return here, so nothing is emitted for them and no error is
        // raised.
        if (value !is DepartmentUI) return
        collector.emit(value)
    }
}
