/*
 * Adapts an untyped list flow into a typed employee list flow by filtering at collection time, so
 * each collect call collects the upstream again.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Passes on only the upstream lists whose elements are all EmployeeUi.
internal class EmployeeListFlow(private val upstream: Flow<List<*>>) :
    Flow<List<EmployeeUi>> {

    /**
     * The cast cannot be checked at runtime because of type erasure, so the element check before
     * it is what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<EmployeeUi>>) {
        upstream
            .collect { list ->
                if (list.all { it is EmployeeUi }) {
                    // An empty list is emitted too, because all returns true when there are no
                    // elements.
                    collector.emit(list as List<EmployeeUi>)
                }
            }
    }

}
