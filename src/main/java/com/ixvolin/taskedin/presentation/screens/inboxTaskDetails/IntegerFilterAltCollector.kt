/*
 * Receives upstream values for IntegerFilterAltFlow and forwards only the Int ones downstream;
 * null and other types are dropped without emitting.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import kotlinx.coroutines.flow.FlowCollector

public class IntegerFilterAltCollector(
  private val collector: FlowCollector<Int>,
  private val owner: IntegerFilterAltFlow
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    collector.emit(value as? Int ?: return)
  }
}
