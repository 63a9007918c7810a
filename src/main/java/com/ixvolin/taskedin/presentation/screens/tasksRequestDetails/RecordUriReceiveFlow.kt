/*
 * Adapts a Flow<Any?> into a Flow<Uri> by collecting the upstream through a fresh
 * RecordUriCollector on each collect call.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordUriReceiveFlow(
    private val upstream: Flow<Any?>
) : Flow<Uri> {
    override suspend fun collect(collector: FlowCollector<Uri>) {
        upstream.collect( RecordUriCollector(collector, this))
    }
}
