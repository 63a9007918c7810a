package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

import kotlinx.coroutines.flow.FlowCollector

class ReceiveListFlowCollector( private val downstream: FlowCollector<List<EmployeeUi>>, private val outer: ReceiveListFlow ) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value must be a List; it is emitted only if all elements are EmployeeUi
        if ((value as List<*>).all { it is EmployeeUi }) {
            // The cast is unchecked at runtime; the all() test above is what makes it hold. An
            // empty list passes and is emitted. A non-List value throws ClassCastException and
            // ends the collect.
            @Suppress("UNCHECKED_CAST")
            val list = value as List<EmployeeUi>
            downstream.emit(list)
        }
        // else drop lists holding other element types
    }
}
