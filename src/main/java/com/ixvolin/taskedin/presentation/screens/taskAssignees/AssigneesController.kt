/*
 * Turns a list of task assignees into Epoxy list rows, in list order. Each valid assignee becomes
 * an interactive row whose clicks go to the constructor callbacks, and each invalid one becomes a
 * display-only row. Epoxy calls buildModels whenever new data is set; the four callbacks are the
 * controller's only state.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.AssigneeViewModel_
import com.ixvolin.taskedin.presentation.components.InvalidAssigneeViewModel_
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi

class AssigneesController(
    private val onAssigneeClicked: (TaskAssigneeUi.Valid) -> Unit,
    private val onReasonForRejectionClicked: (managerAvatar: String, managerName: String, reason: String, rejectionData: String) -> Unit,
    private val onForwardClicked: (TaskAssigneeUi.Valid) -> Unit,
    private val onStateClicked: (sentDate: String, deliveredDate: String, readDate: String) -> Unit,
) : TypedEpoxyController<List<TaskAssigneeUi>>() {

    /**
     * An empty list yields no rows, and the `when` covers both assignee kinds, so every entry
     * produces exactly one model.
     */
    override fun buildModels(data: List<TaskAssigneeUi>) {
        data.forEach { assignee ->
            when (assignee) {
                is TaskAssigneeUi.Valid -> {
                    add(AssigneeViewModel_().apply {
                        // Epoxy tells rows apart by id when it diffs, so ids should stay unique
                        // across valid and invalid entries alike.
                        id(assignee.id)
                        assignee(assignee)
                        // Each listener captures its own assignee, so a click reports the row's
                        // assignee, not its position.
                        itemClickListener { onAssigneeClicked(assignee) }
                        // The model reports the reason first; the callback expects the manager details first.
                        reasonForRejectionClickListener { reason, managerAvatar, managerName, rejectionData ->
                            onReasonForRejectionClicked(
                                managerAvatar,
                                managerName,
                                reason,
                                rejectionData
                            )
                        }
                        forwardClicked { onForwardClicked(assignee) }
                        // The three dates are passed on in the order the model gives them.
                        stateClicked { sentDate, deliveredDate, readDate ->
                            onStateClicked(
                                sentDate,
                                deliveredDate,
                                readDate
                            )
                        }
                    })
                }

                is TaskAssigneeUi.Invalid -> {
                    // No listeners are attached here, so this controller reports no clicks on
                    // invalid rows.
                    add(InvalidAssigneeViewModel_().apply {
                        id(assignee.id)
                        assignee(assignee)
                    })
                }
            }
        }
    }
}
