/*
 * Narrows an untyped flow to its ListToDo elements, re-emitting them in their original order.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

class ReceiveFilterIsInstanceFlow3(private val intentFlow: Flow<*>):
    Flow<ListToDo> {
    override suspend fun collect(collector: FlowCollector<ListToDo>) {
        // Nulls and values of other types fail the type check and are skipped.
        intentFlow.filterIsInstance<ListToDo>().collect {
                collector.emit(it)
        }
    }
}
