package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the TaskToDosData values of the upstream flow.
 */
public class TaskToDosFilterFlow(
  private val upstream: Flow<Any?>
) : Flow<TaskToDosData> {
  public override suspend fun collect(collector: FlowCollector<TaskToDosData>) {
    // Each collect call collects upstream anew through its own filtering collector, so no state is
    // shared between collectors.
    upstream.collect(TaskToDosFilterCollector(collector, this))
  }
}
