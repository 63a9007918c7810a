/*
 * Each collect re-collects upstream through a ReceiveListFilterCollector, which drops any list
 * that holds a null element.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ReceiveListFilterFlow<T : Any>(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ReceiveListFilterCollector(collector, this))
    }
}
