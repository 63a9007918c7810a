/*
 * Builds one Epoxy draft row for each UiDraftTask in the list given to the controller, passing the
 * row the task's title and description and sending its click and delete taps to the two callbacks
 * supplied at construction.
 */
package com.ixvolin.taskedin.presentation.screens.taskDrafts

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.Draft
import com.ixvolin.taskedin.presentation.components.DraftViewModel_
import com.ixvolin.taskedin.presentation.screens.taskDrafts.entities.UiDraftTask

class DraftTasksController(
    val onItemClicked: (UiDraftTask) -> Unit,
    val onItemDeleteClickListener: (UiDraftTask) -> Unit
) : TypedEpoxyController<List<UiDraftTask>>() {

    override fun buildModels(drafts: List<UiDraftTask>) {
        drafts.forEach { task ->
            add(DraftViewModel_().apply {
                state(Draft(task.title, task.description))
                id(task.toString())
                itemClickListener {
                    // Qualified with the controller label because inside apply the model is the
                    // receiver.
                    this@DraftTasksController.onItemClicked(task)
                }
                itemDeleteClickListener {
                    this@DraftTasksController.onItemDeleteClickListener(task)
                }
            })
        }
    }
}
