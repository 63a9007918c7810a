/*
 * Each collect wraps the downstream collector in an IntegerFilterAltCollector, so only Int values
 * from upstream reach it.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class IntegerFilterAltFlow(
  private val upstream: Flow<Any?>
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(IntegerFilterAltCollector(collector, this))
  }
}
