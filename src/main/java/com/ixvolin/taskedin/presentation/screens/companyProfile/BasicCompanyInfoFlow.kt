/*
 * Wraps an upstream flow so that each collection runs the upstream through a new
 * BasicCompanyInfoFlowCollector, which forwards only BasicCompanyInfo values to the caller's
 * collector.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BasicCompanyInfoFlow(
  private val upstream: Flow<BasicCompanyInfo>) : Flow<BasicCompanyInfo> {
  override suspend fun collect(collector: FlowCollector<BasicCompanyInfo>) {
    upstream.collect(BasicCompanyInfoFlowCollector(collector))
  }

}
