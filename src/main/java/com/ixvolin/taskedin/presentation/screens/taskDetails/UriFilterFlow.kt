package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Uri values of the upstream flow.
class UriFilterFlow(
    private val upstream: Flow<Any>
) : Flow<Uri> {
    override suspend fun collect(collector: FlowCollector<Uri>) {
        // Each collect starts a new upstream collection, so upstream side effects run again.
        upstream.collect(UriFilterCollector(collector, this))
    }
}
