/*
 * Adapts an untyped upstream flow into a typed one: collecting this flow collects the upstream and
 * checks each emitted value before passing it to the downstream collector.
 */
package com.ixvolin.taskedin.presentation.screens.searchemloyees

import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only those lists whose elements are all [DepartmentUi]. */
class ReceiveListFlow(private val flow: Flow<*>) : Flow<List<DepartmentUi>> {

    override suspend fun collect(collector: FlowCollector<List<DepartmentUi>>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // A value that is not a List, null included, throws ClassCastException here and
                // ends collection.
                val list = value as List<*>
                // An empty list passes, because all() is true when there are no elements.
                if (list.all { it is DepartmentUi }) {
                    collector.emit(value as List<DepartmentUi>)
                }
            }
        })
    }
}
