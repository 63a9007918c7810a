/*
 * Passes only String values from the source flow on to the downstream collector and keeps their
 * order.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import kotlinx.coroutines.flow.FlowCollector

internal class StringFlowCollector(private val collector: FlowCollector<String>, private val outer: StringFlow) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values of other types are skipped silently.
        if (value !is String) return
        collector.emit(value)
    }
}
