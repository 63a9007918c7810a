/*
 * Checks each list from upstream element by element and passes on only those it can safely treat
 * as List<EmployeeUi>.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only lists whose elements are all [EmployeeUi]; other lists are dropped.
 */
class EditCompanyProfileStateMachineReceiveList1Collector(
    private val collector: FlowCollector<List<EmployeeUi>>,
    private val outer: EditCompanyProfileStateMachineReceiveList1Flow,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // all returns true for an empty list, so an empty list is forwarded; a list such as
        // [employee, null] is dropped, because null is not EmployeeUi.
        if (value.all { it is EmployeeUi }.not()) return
        // Generics are erased at runtime, so this cast is unchecked; the element check above is
        // what makes it hold.
        @Suppress("UNCHECKED_CAST")
        collector.emit(value as List<EmployeeUi>)
    }
}
