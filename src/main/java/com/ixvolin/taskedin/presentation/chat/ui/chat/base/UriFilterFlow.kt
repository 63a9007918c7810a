/*
 * Wraps a flow so collectors see only its Uri values, filtered as they arrive.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UriFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(UriFilterCollector(collector))
    }
}
