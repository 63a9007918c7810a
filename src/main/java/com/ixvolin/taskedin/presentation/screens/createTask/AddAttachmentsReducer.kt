/*
 * Swaps the attachment list of the captured Success state for newAttachments wholesale, rather
 * than appending to it.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class AddAttachmentsReducer(
    private val state: State,
    private val newAttachments: List<Attachment>
) : (State) -> State {

    override fun invoke(st: State): State {
        // Uses the constructor state, not st, so a non-Success state throws ClassCastException.
        return (state as State.Success).copy(
            attachmentsList = newAttachments
        )
    }
}
