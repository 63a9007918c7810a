/*
 * Narrows an untyped flow to its PayloadTo elements, re-emitting them in their original order.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

class ReceiveFilterIsInstanceFlow1(private val intentFlow: Flow<*>):
    Flow<PayloadTo> {
    override suspend fun collect(collector: FlowCollector<PayloadTo>) {
        // Nulls and values of other types fail the type check and are skipped.
        intentFlow.filterIsInstance<PayloadTo>().collect {
                collector.emit(it)
        }
    }
}
