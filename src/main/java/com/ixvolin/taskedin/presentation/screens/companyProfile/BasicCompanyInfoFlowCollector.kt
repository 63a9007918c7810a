/*
 * Acts as the per-collection filter for BasicCompanyInfoFlow; emit suspends until the downstream
 * emit returns, so the upstream waits on each value it forwards.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo

import kotlinx.coroutines.flow.FlowCollector

// Passes only BasicCompanyInfo values on to the downstream collector.
internal class BasicCompanyInfoFlowCollector(
  private val downstream: FlowCollector<BasicCompanyInfo>) : FlowCollector<Any> {
  override suspend fun emit(`value`: Any) {
    if (`value` is BasicCompanyInfo) {
      downstream
        .emit(value)
    }
  }

}
