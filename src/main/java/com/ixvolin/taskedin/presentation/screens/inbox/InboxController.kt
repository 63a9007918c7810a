/*
 * Builds the inbox list with Epoxy. Each TaskUi in InboxData becomes one model, chosen by its
 * subtype and keyed by the task's id. A trailing loading-more row is added when fewer tasks are
 * loaded than the total count. Valid tasks send clicks to onTaskClicked with that task, while
 * invalid ones get onReportClicked passed straight in as their listener. Callers hand over data
 * through setData, which runs buildModels again.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.CompletedTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.EndedTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.InProgressTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.InvalidTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.LoadingMoreViewModel_
import com.ixvolin.taskedin.presentation.components.NewTaskComponentModel_

class InboxController(
    val onTaskClicked: (task: TaskUi.Valid) -> Unit,
    private val onReportClicked: (task: TaskUi.Invalid) -> Unit
) : TypedEpoxyController<InboxData>() {

    override fun buildModels(data: InboxData) {

        // The when must cover every TaskUi subtype, and task.id.id values must be unique across
        // the list for Epoxy to tell the rows apart.
        data.tasks.forEach { task ->
            when (task) {
                is TaskUi.Invalid -> {
                    InvalidTaskComponentModel_()
                        .id(task.id.id)
                        .task(task)
                        .listener(onReportClicked)
                        .addTo(this)
                }
                is TaskUi.Valid.NewTaskInbox -> {
                    NewTaskComponentModel_()
                        .id(task.id.id)
                        .task(task)
                        .listener { onTaskClicked(task) }
                        .addTo(this)
                }
                is TaskUi.Valid.InProgressTaskInbox -> {
                    InProgressTaskComponentModel_()
                        .id(task.id.id)
                        .task(task)
                        .listener { onTaskClicked(task) }
                        .addTo(this)
                }
                is TaskUi.Valid.CompletedTaskInbox -> {
                    CompletedTaskComponentModel_()
                        .id(task.id.id)
                        .task(task)
                        .listener { onTaskClicked(task) }
                        .addTo(this)
                }
                is TaskUi.Valid.EndedTaskInbox -> {
                    EndedTaskComponentModel_()
                        .id(task.id.id)
                        .task(task)
                        .listener { onTaskClicked(task) }
                        .addTo(this)
                }
            }
        }

        // Example: with 15 of 40 loaded the footer shows, with 40 of 40 it does not, and an empty
        // list never gets it even if totalCount is above zero.
        if (data.tasks.size < data.totalCount && data.tasks.isNotEmpty()) {
            // The fixed id -1 keeps this footer as one stable item across rebuilds.
            LoadingMoreViewModel_()
                .id(-1L)
                .addTo(this)
        }

    }

}
