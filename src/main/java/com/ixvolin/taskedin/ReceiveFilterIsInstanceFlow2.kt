/*
 * Narrows an untyped flow to its PayloadFrom elements, re-emitting them in their original order.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

class ReceiveFilterIsInstanceFlow2(private val intentFlow: Flow<*>):
    Flow<PayloadFrom> {
    override suspend fun collect(collector: FlowCollector<PayloadFrom>) {
        // Each collect call starts a new collection of intentFlow, so upstream work repeats.
        intentFlow.filterIsInstance<PayloadFrom>().collect {
                collector.emit(it)
        }
    }
}
