/*
 * A collector that filters untyped lists by element type and forwards the matching ones downstream
 * as employee lists.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveListCollector(
    private val downstream: FlowCollector<List<EmployeeUi>>,
    private val outer: ReceiveListFlow
) : FlowCollector<List<*>> {

    // Only lists whose elements are all EmployeeUi are passed on
    override suspend fun emit(value: List<*>) {
        // An empty list also passes, because all() is true when there are no elements. A list with
        // any other element is dropped without notice.
        val isListEmployees = value.all { it is EmployeeUi }
        if (isListEmployees)
            @Suppress("UNCHECKED_CAST")
            downstream.emit(value as List<EmployeeUi>)
    }
}
