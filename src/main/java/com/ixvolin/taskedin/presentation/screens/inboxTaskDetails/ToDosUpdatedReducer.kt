package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

class ToDosUpdatedReducer(
    private val currentState: InboxDetailsState,
    private val value: TaskToDosData,
) : Function1<InboxDetailsState, InboxDetailsState> {

    override fun invoke(state: InboxDetailsState): InboxDetailsState {
        // Uses the captured currentState rather than the argument; a non-Success state throws
        // ClassCastException.
        val success = currentState as InboxDetailsState.Success
        return success.copy(taskDetails = success.taskDetails.copy(toDosData = value))
    }
}
