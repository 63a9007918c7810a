/*
 * Wraps a source flow so each collect passes source values through PairFilterCollector, which
 * forwards only Pair values and drops everything else, null included.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PairFilterCollector(collector, this))
    }
}
