package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardCommunicationReceivePairFilter(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every upstream value must be a Pair; any other value, including null, throws
        // ClassCastException and ends collection.
        upstream.collect { input ->
            val (first, second) = input as Pair<*, *>
            // Only pairs whose both components are present are passed on.
            if (first != null && second != null) collector.emit(input)
        }
    }
}
