/*
 * Turns a list of task groups into Epoxy models and picks one of three view components for each
 * item's subtype. Taps on in-progress or ended groups go to the onTaskClicked callback passed to
 * the constructor. Invalid groups are shown but get no listener.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.EndedTaskGroupViewModel_
import com.ixvolin.taskedin.presentation.components.InProgressTaskGroupViewModel_
import com.ixvolin.taskedin.presentation.components.InvalidTaskGroupComponentModel_
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi

class TaskGroupSearchController(
    val onTaskClicked: (TaskGroupUi.Valid) -> Unit,
) : TypedEpoxyController<List<TaskGroupUi>>() {

    /**
     * Models are added in list order, and each one's id is its groupId as a string, so Epoxy can
     * match items across rebuilds.
     */
    override fun buildModels(state: List<TaskGroupUi>) {
        state.forEach { task ->
            when (task) {
                is TaskGroupUi.Invalid -> {
                    // No listener is set here, so taps on invalid groups never reach
                    // onTaskClicked.
                    InvalidTaskGroupComponentModel_()
                        .id(task.groupId.toString())
                        .task(task)
                        .addTo(this)
                }

                is TaskGroupUi.Valid.InProgressTaskGroup -> {
                    // The listener lambda captures this item, so the callback receives the exact
                    // group that was tapped.
                    InProgressTaskGroupViewModel_()
                        .id(task.groupId.toString())
                        .task(task)
                        .listener { onTaskClicked(task) }
                        .addTo(this)
                }

                is TaskGroupUi.Valid.EndedTaskGroup -> {
                    EndedTaskGroupViewModel_()
                        .id(task.groupId.toString())
                        .task(task)
                        .listener { onTaskClicked(task) }
                        .addTo(this)
                }
            }

        }
    }


}
