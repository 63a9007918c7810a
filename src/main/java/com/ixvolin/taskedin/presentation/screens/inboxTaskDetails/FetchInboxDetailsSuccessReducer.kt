/*
 * Reducer that discards the previous state and builds a new Success from the captured task
 * details, with its second argument set to false.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskDetailsUi

internal class FetchInboxDetailsSuccessReducer(
    private val taskDetailsUi: TaskDetailsUi
) : (InboxDetailsState) -> InboxDetailsState {
    override fun invoke(it: InboxDetailsState): InboxDetailsState {
        return InboxDetailsState.Success(taskDetailsUi, false)
    }
}
