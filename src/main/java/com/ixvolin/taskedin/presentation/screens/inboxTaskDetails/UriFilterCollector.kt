/*
 * Forwards an upstream value to the Uri collector only when it is an android.net.Uri; null and
 * anything else are skipped.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.net.Uri

import kotlinx.coroutines.flow.FlowCollector

public class UriFilterCollector(
  private val collector: FlowCollector<Uri>,
  private val owner: UriFilterFlow
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    collector.emit(value as? Uri ?: return)
  }
}
