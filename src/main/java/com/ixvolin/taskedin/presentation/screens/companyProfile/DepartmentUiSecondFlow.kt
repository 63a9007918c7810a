/*
 * Wraps an upstream flow so that each collection runs the upstream through a new
 * DepartmentUiSecondFlowCollector, which forwards only DepartmentUI values to the caller's
 * collector.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DepartmentUiSecondFlow(
  private val upstream: Flow<DepartmentUI>) : Flow<DepartmentUI> {
  override suspend fun collect(collector: FlowCollector<DepartmentUI>) {
    upstream.collect(DepartmentUiSecondFlowCollector(collector))
  }

}
