/*
 * Wraps a Flow<Any> so that collecting it passes each upstream value through an
 * EditCompanyProfileStateMachineReceive2Collector, which also gets this wrapper as its outer
 * reference.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the wrapped flow through [EditCompanyProfileStateMachineReceive2Collector].
 */
class EditCompanyProfileStateMachineReceive2Flow(
    private val flow: Flow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // A new collector is built on each collect call, so separate collections share no
        // collector instance.
        flow.collect(EditCompanyProfileStateMachineReceive2Collector(collector, this))
    }
}
