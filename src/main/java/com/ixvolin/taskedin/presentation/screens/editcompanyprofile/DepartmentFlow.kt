/*
 * Narrows an untyped flow to a flow of DepartmentUI values. Each collect call collects the source
 * once through a new DepartmentFlowCollector that drops values of other types.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DepartmentFlow(
    private val flow: Flow<Any>
) : Flow<DepartmentUI> {
    override suspend fun collect(collector: FlowCollector<DepartmentUI>) {
        flow.collect(DepartmentFlowCollector(collector, this))
    }
}
