/*
 * Filters what it receives, passing on to the downstream collector only the values that are
 * RejectTaskState.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState

import kotlinx.coroutines.flow.FlowCollector

internal class ReceiveCollector(
    private val downstream: FlowCollector<Any?>,
    private val parent: ReceiveFlow,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Every other value is dropped silently, so downstream never sees a value that is not a
        // RejectTaskState.
        if (value is RejectTaskState) {
            this.downstream.emit(value)
        }
    }
}
