/*
 * Passes only list values from upstream on to the wrapped collector.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.FlowCollector

public class ReceiveListCollector<T>(
    private val unsafeFlow: FlowCollector<Any?>,
    private val outer: ReceiveListFlow<T>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Nulls and non-list values are dropped silently, with no error.
        if (value is List<*>) {
            unsafeFlow.emit(value)
        }
    }
}
