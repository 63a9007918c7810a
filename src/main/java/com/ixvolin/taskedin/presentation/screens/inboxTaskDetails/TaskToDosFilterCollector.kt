/*
 * Receives each upstream value for TaskToDosFilterFlow and forwards it only if it is
 * TaskToDosData; null and other types return without emitting anything.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

import kotlinx.coroutines.flow.FlowCollector

public class TaskToDosFilterCollector(
  private val collector: FlowCollector<TaskToDosData>,
  private val owner: TaskToDosFilterFlow
) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?): Unit {
    collector.emit(value as? TaskToDosData ?: return)
  }
}
