/*
 * Turns a Flow<List<*>> into a Flow<List<EmployeeUi>> by collecting the wrapped flow through a
 * List1 collector that drops any list with an element that is not EmployeeUi.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the wrapped flow through [EditCompanyProfileStateMachineReceiveList1Collector].
 */
class EditCompanyProfileStateMachineReceiveList1Flow(
    private val flow: Flow<List<*>>
) : Flow<List<EmployeeUi>> {
    override suspend fun collect(collector: FlowCollector<List<EmployeeUi>>) {
        // A fresh collector is created for each collect call, and values reach the downstream
        // collector only after its element check.
        flow.collect(EditCompanyProfileStateMachineReceiveList1Collector(collector, this))
    }
}
