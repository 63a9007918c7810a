/*
 * Passes values downstream only when they are Uri instances; anything else, including null, is
 * dropped without ending collection.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

internal class RecordUriCollector(
    private val downstream: FlowCollector<Uri>,
    private val owner: RecordUriReceiveFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is Uri) {
            return
        }
        downstream.emit(value)
    }
}
