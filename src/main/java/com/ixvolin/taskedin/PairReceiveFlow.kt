/*
 * Same wrapping as PairFilterFlow but through PairReceiveCollector: each collect re-collects the
 * source and forwards only Pair values downstream.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairReceiveFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PairReceiveCollector(collector, this))
    }
}
