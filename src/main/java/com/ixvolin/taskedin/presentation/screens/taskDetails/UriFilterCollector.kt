/*
 * Receives every upstream value for UriFilterFlow and passes only android.net.Uri instances
 * downstream.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

class UriFilterCollector(
    private val downstream: FlowCollector<Uri>,
    private val outer: UriFilterFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Non-Uri values are dropped.
        if (value !is Uri) return
        downstream.emit(value)
    }
}
