/*
 * Turns a list of TaskUi into Epoxy models for the inbox search results. Epoxy passes the data to
 * buildModels. That method builds one model for each task, and the task's subtype picks the
 * component. Every model is keyed by task.id.id. Each valid task gets a click listener that hands
 * the task back through onTaskClicked, while invalid tasks get no listener and so are not
 * clickable.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.CompletedTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.EndedTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.InProgressTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.InvalidTaskComponentModel_
import com.ixvolin.taskedin.presentation.components.NewTaskComponentModel_
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi

class InboxSearchController(
    val onTaskClicked: (taskUi: TaskUi.Valid) -> Unit
) : TypedEpoxyController<List<TaskUi>>() {

    /**
     * Models are added in list order, so the screen shows tasks in the order given. Epoxy diffs
     * rebuilds by id, so two tasks that share an id would clash.
     */
    override fun buildModels(tasks: List<TaskUi>) {
        tasks.forEach { task ->
            when (task) {
                is TaskUi.Invalid -> InvalidTaskComponentModel_()
                    .id(task.id.id)
                    .task(task)
                    .addTo(this)
                is TaskUi.Valid.NewTaskInbox -> NewTaskComponentModel_()
                    .id(task.id.id)
                    .task(task)
                    .listener {
                        // Hands back the same task object that was bound, not a copy looked up
                        // later.
                        onTaskClicked(task)
                    }
                    .addTo(this)
                is TaskUi.Valid.InProgressTaskInbox -> InProgressTaskComponentModel_()
                    .id(task.id.id)
                    .task(task)
                    .listener {
                        onTaskClicked(task)
                    }
                    .addTo(this)
                is TaskUi.Valid.CompletedTaskInbox -> CompletedTaskComponentModel_()
                    .id(task.id.id)
                    .task(task)
                    .listener {
                        onTaskClicked(task)
                    }
                    .addTo(this)
                is TaskUi.Valid.EndedTaskInbox -> EndedTaskComponentModel_()
                    .id(task.id.id)
                    .task(task)
                    .listener {
                        onTaskClicked(task)
                    }
                    .addTo(this)
            }
        }
    }
}
