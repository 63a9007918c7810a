/*
 * Narrows an untyped flow to a flow of strings by collecting the source through a new
 * StringFlowCollector on each collect call.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringFlow(private val flow: Flow<Any>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(StringFlowCollector(collector, this))
    }
}
