package com.ixvolin.taskedin

import kotlinx.coroutines.flow.FlowCollector

public class ReceivePairFilterCollector<T1, T2>(
    private val unsafeFlow: FlowCollector<Any?>,
    private val outer: ReceivePairFilterFlow<T1, T2>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-Pair value throws ClassCastException and ends the collection.
        val pair = value as Pair<*, *>
        // The component types are erased here, so only non-null components pass the check.
        pair.let {
            if (it.first is Any && it.second is Any)
                // Erased casts never fail; this Pair only gates, and the original value is
                // emitted.
                Pair(it.first as T1, it.second as T2)
            else
                null
        } ?: return
        unsafeFlow.emit(value)
    }
}
