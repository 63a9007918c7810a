/*
 * IntegerFilterFlow collects through this: a value is emitted downstream only when it is an Int,
 * and null or other types are skipped.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import kotlinx.coroutines.flow.FlowCollector

public class IntegerFilterCollector(
  private val collector: FlowCollector<Int>,
  private val owner: IntegerFilterFlow
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    collector.emit(value as? Int ?: return)
  }
}
