/*
 * Passes through only the (key, value) pairs of the wrapped flow whose key equals key, keeping
 * their order; each collect call collects intentFlow again.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunicationFilteredFlow(private val intentFlow: Flow<Pair<String, Any?>>, val key: String):
    Flow<Pair<String, Any?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, Any?>>) {
        intentFlow.collect{
            // Keys are compared by string content, and pairs with any other key are dropped
            // without notice.
            if (it.first==key)
                collector.emit(it)
        }
    }
}
