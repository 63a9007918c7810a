/*
 * Relays each value emitted into it on to the wrapped downstream collector, suspending until that
 * collector has taken it.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.FlowCollector

    class ReceiveFilteredCollector2(
        private val downstream: FlowCollector<Any>,
        private val owner: ReceiveFilteredFlow2
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            if (value is Any) {
                downstream.emit(value)
            }
        }
    }
