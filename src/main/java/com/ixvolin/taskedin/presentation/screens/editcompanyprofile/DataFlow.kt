/*
 * Narrows an untyped flow to a flow of DataFromProfileToEdit values. Each collect call collects
 * the source once through a new DataFlowCollector, which drops every value of another type.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companyProfile.DataFromProfileToEdit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DataFlow(
    private val flow: Flow<Any>
) : Flow<DataFromProfileToEdit> {
    override suspend fun collect(collector: FlowCollector<DataFromProfileToEdit>) {
        flow.collect(DataFlowCollector(collector, this))
    }
}
