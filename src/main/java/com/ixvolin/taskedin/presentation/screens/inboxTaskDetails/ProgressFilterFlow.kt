/*
 * Narrows a Flow of any values to a Flow of TaskProgress. Each collect call runs the upstream flow
 * through a new ProgressFilterCollector.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.domain.entities.TaskProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressFilterFlow(private val unsafeTransform: Flow<Any?>) : Flow<TaskProgress> {
    override suspend fun collect(collector: FlowCollector<TaskProgress>) {
        unsafeTransform.collect(ProgressFilterCollector(collector, this))
    }
}
