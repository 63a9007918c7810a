package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The values of the pairs sent through Communication, without their keys; null values are dropped. */
class CommunicationMappedFlow(private val pairs: Flow<Pair<String, Any?>>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        pairs.collect { (_, value) -> if (value != null) collector.emit(value) }
    }
}
