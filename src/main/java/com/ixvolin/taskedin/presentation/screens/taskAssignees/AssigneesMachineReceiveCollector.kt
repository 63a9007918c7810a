/*
 * Wraps the downstream collector of AssigneesMachineReceiveFlow and decides, for each upstream
 * value, whether to pass it on.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskDetails.UpdateProgressAndRateDate

import kotlinx.coroutines.flow.FlowCollector

class AssigneesMachineReceiveCollector(
	private val collector: FlowCollector<Any>,
	private val parent: AssigneesMachineReceiveFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only UpdateProgressAndRateDate values are passed downstream
        val action = value as? UpdateProgressAndRateDate
        // A failed safe cast yields null, so null values and values of any other type are dropped
        // without error.
        if (action != null) {
            collector.emit(action)
        }
    }
}
