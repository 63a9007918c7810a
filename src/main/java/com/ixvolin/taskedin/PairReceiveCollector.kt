package com.ixvolin.taskedin

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are pairs.
class PairReceiveCollector(private val collector: FlowCollector<Any?>, private val owner: PairReceiveFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Star projection accepts every Pair regardless of contents; null and non-pair values
        // vanish without error.
        if (value is Pair<*, *>)
            collector.emit(value)
    }
}
