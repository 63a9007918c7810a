/*
 * Exposes an untyped upstream flow as Flow<Uri>: each collect runs upstream through a
 * UriFilterCollector, which drops non-Uri values.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.net.Uri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UriFilterFlow(
  private val upstream: Flow<Any?>
) : Flow<Uri> {
  public override suspend fun collect(collector: FlowCollector<Uri>) {
    upstream.collect(UriFilterCollector(collector, this))
  }
}
