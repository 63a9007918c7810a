package com.ixvolin.taskedin

import kotlinx.coroutines.flow.FlowCollector

public class ReceiveListFilterCollector<T : Any>(
    private val unsafeFlow: FlowCollector<Any?>,
    private val outer: ReceiveListFilterFlow<T>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-list throws ClassCastException; an empty list always passes, since all() is true.
        val list = value as List<*>
        // The element type is erased here, so only non-null elements pass the check.
        if (list.all { it is Any })
            unsafeFlow.emit(value)
    }
}
