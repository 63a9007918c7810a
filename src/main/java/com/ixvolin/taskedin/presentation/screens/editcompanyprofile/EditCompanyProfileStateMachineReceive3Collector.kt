/*
 * Narrows a stream of Any values to DepartmentUI objects and emits them to the downstream
 * collector, which is still typed as Any.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only values that are [DepartmentUI]; all other values are dropped.
 */
class EditCompanyProfileStateMachineReceive3Collector(
    private val collector: FlowCollector<Any>,
    private val outer: EditCompanyProfileStateMachineReceive3Flow,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The value is non-null Any, so this only rejects objects of other types; they are skipped
        // silently and collection goes on.
        if ((value is DepartmentUI).not()) return
        collector.emit(value as DepartmentUI)
    }
}
