/*
 * Turns untyped upstream values into EmployeeUi lists, forwarding a list only when every element
 * is an EmployeeUi and silently dropping mixed lists.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.flow.FlowCollector

internal class EmployeeListCollector(
    private val downstream: FlowCollector<List<EmployeeUi>>,
    private val owner: EmployeeListReceiveFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-list or null value throws here; an empty list passes the all check and is
        // forwarded.
        val list = value as List<*>
        // Only lists whose elements are all EmployeeUi are passed on
        if (list.all { it is EmployeeUi }) {
            @Suppress("UNCHECKED_CAST")
            downstream.emit(list as List<EmployeeUi>)
        }
    }
}
