/*
 * Wraps an upstream flow and re-emits only its Pair elements, in order, unchanged.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardCommunicationReceivePairReceive(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Nulls and non-pair values fail the type check and are dropped silently.
        upstream.collect { input ->
            if (input is Pair<*, *>) collector.emit(input)
        }
    }
}
