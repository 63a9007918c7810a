/*
 * Turns a TaskGroupData snapshot into Epoxy list models. Each task group becomes one row in list
 * order, and the row model is picked by the group's subtype. A loading row is added last while
 * fewer groups are shown than exist. Click callbacks are supplied at construction and attached to
 * every row.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.EndedTaskGroupViewModelBuilder
import com.ixvolin.taskedin.presentation.components.EndedTaskGroupViewModel_
import com.ixvolin.taskedin.presentation.components.InProgressTaskGroupViewModelBuilder
import com.ixvolin.taskedin.presentation.components.InProgressTaskGroupViewModel_
import com.ixvolin.taskedin.presentation.components.InvalidTaskGroupComponentModelBuilder
import com.ixvolin.taskedin.presentation.components.InvalidTaskGroupComponentModel_
import com.ixvolin.taskedin.presentation.components.LoadingMoreViewModelBuilder
import com.ixvolin.taskedin.presentation.components.LoadingMoreViewModel_

/**
 * Builds epoxy models from the list of task group UI models.
 * A loading item is added while more tasks remain to be fetched.
 */
internal class TaskGroupController(
    private val onTaskClicked: (TaskGroupUi.Valid) -> Unit,
    private val onReportClicked: (TaskGroupUi.Invalid) -> Unit
): TypedEpoxyController<TaskGroupData>() {

    /**
     * Epoxy calls this with each new data set, and all models are rebuilt. Epoxy then diffs them
     * by id, so ids must stay stable per group.
     */
    override fun buildModels(data: TaskGroupData) {
        // Ids come from groupId, so two entries with the same groupId would clash.
        data.tasks.forEach { task ->
            when (task) {
                is TaskGroupUi.Invalid -> {
                    val model = InvalidTaskGroupComponentModel_()
                    val builder: InvalidTaskGroupComponentModelBuilder = model
                    builder.id(task.groupId.toString())
                    builder.task(task)
                    // Invalid rows receive the report callback itself, not a lambda bound to this
                    // task.
                    builder.listener(onReportClicked)
                    add(model)
                }
                is TaskGroupUi.Valid.InProgressTaskGroup -> {
                    val model = InProgressTaskGroupViewModel_()
                    val builder: InProgressTaskGroupViewModelBuilder = model
                    builder.id(task.groupId.toString())
                    builder.task(task)
                    // Valid rows capture this task, so a click reports the group the row was built
                    // for.
                    builder.listener { onTaskClicked(task) }
                    add(model)
                }
                is TaskGroupUi.Valid.EndedTaskGroup -> {
                    val model = EndedTaskGroupViewModel_()
                    val builder: EndedTaskGroupViewModelBuilder = model
                    builder.id(task.groupId.toString())
                    builder.task(task)
                    builder.listener { onTaskClicked(task) }
                    add(model)
                }
            }
        }

        // With 20 shown of 45, a loading row is added; with 45 of 45, or the default totalCount of
        // 0, none is.
        if (data.tasks.size < data.totalCount) {
            val model = LoadingMoreViewModel_()
            val builder: LoadingMoreViewModelBuilder = model
            // The fixed id keeps the single loading row stable across rebuilds.
            builder.id(-1L)
            add(model)
        }
    }
}
