/*
 * Collector used by ProgressFilterFlow: it checks each upstream value and emits only TaskProgress
 * instances into the wrapped collector.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.domain.entities.TaskProgress
import kotlinx.coroutines.flow.FlowCollector

class ProgressFilterCollector(
    private val unsafeFlow: FlowCollector<TaskProgress>,
    private val outer: ProgressFilterFlow,
) : FlowCollector<Any?> {
    /**
     * A null value fails the is check, so it is skipped as well.
     */
    override suspend fun emit(value: Any?) {
        // Only TaskProgress values are passed downstream
        if (value is TaskProgress)
            unsafeFlow.emit(value)
    }
}
