/*
 * Filters a Flow<Any> down to DepartmentUI values by collecting the wrapped flow through a
 * Receive3 collector built for each collect call.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the wrapped flow through [EditCompanyProfileStateMachineReceive3Collector].
 */
class EditCompanyProfileStateMachineReceive3Flow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // The downstream collector stays FlowCollector<Any>, so consumers still see Any and must
        // cast.
        flow.collect(EditCompanyProfileStateMachineReceive3Collector(collector, this))
    }
}
