package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the Int values of the upstream flow.
 */
public class IntegerFilterFlow(
  private val upstream: Flow<Any?>
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>) {
    // Every collect subscribes upstream afresh. An upstream with no Int values emits nothing
    // downstream.
    upstream.collect(IntegerFilterCollector(collector, this))
  }
}
