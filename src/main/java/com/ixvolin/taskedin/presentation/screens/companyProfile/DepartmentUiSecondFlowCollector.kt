/*
 * Acts as the per-collection filter for DepartmentUiSecondFlow; emit suspends until the downstream
 * emit returns, so the upstream waits on each value it forwards.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

import kotlinx.coroutines.flow.FlowCollector

// Passes only DepartmentUI values on to the downstream collector.
internal class DepartmentUiSecondFlowCollector(
  private val downstream: FlowCollector<DepartmentUI>) : FlowCollector<Any> {
  override suspend fun emit(`value`: Any) {
    if (`value` is DepartmentUI) {
      downstream
        .emit(value)
    }
  }

}
