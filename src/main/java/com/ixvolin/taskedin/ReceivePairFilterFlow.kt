/*
 * Each collect re-collects upstream through a ReceivePairFilterCollector, which passes on only
 * pairs whose two components are both non-null.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ReceivePairFilterFlow<T1, T2>(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ReceivePairFilterCollector(collector, this))
    }
}
