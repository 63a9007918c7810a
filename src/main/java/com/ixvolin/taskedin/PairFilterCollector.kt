package com.ixvolin.taskedin

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are pairs.
class PairFilterCollector(private val collector: FlowCollector<Any?>, private val owner: PairFilterFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and other values are dropped silently; any Pair matches, whatever its element
        // types.
        if (value is Pair<*, *>)
            collector.emit(value)
    }
}
