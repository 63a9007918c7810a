/*
 * Sets the attachment list of the captured Success state to the given list, so any removal must
 * already be reflected in attachments.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class DeleteAttachmentReducer(
    private val state: State,
    private val attachments: List<Attachment>
) : (State) -> State {

    override fun invoke(st: State): State {
        return (state as State.Success).copy(
            attachmentsList = attachments
        )
    }
}
