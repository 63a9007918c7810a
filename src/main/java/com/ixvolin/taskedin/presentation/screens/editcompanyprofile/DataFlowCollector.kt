/*
 * Filters each value emitted by the source flow and passes only DataFromProfileToEdit instances on
 * to the downstream collector, keeping their order.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companyProfile.DataFromProfileToEdit

import kotlinx.coroutines.flow.FlowCollector

internal class DataFlowCollector(
    private val collector: FlowCollector<DataFromProfileToEdit>,
    private val outer: DataFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value is skipped without error, so the source keeps running and nothing is
        // emitted for it.
        if (value !is DataFromProfileToEdit) return
        collector.emit(value)
    }
}
