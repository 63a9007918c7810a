/*
 * Returns a copy of the State given at construction with its assignee list and assignee id list
 * replaced; that State must be State.Success or the cast throws.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

class AssigneesStateUpdate(
    private val state: State,
    private val assigneesList: List<Assignee>,
    private val assigneesListIds: List<String>
) :
    (State) -> State {
    override fun invoke(it: State): State {

        return (state as State.Success).copy(
            assigneesList =assigneesList,
            assigneeIdsList = assigneesListIds
        )
    }


}
