/*
 * Each collect call collects the upstream flow through a new ForwardFilteredCollector that wraps
 * the caller's collector.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

    class ForwardFilteredFlow(
        private val upstream: Flow<Any>
    ) : Flow<Any> {

        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(ForwardFilteredCollector(collector, this))
        }
    }
