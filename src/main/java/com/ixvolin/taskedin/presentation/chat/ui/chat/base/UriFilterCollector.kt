/*
 * Passes only Uri values downstream; null and every other type are dropped.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector

class UriFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is Uri) return
        downstream.emit(value)
    }
}
