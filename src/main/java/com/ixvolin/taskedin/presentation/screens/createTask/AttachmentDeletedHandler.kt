/*
 * Forwards an attachment the user deleted to CreateTaskFragment.onAttachmentDeleted, which
 * dispatches a DeleteAttachment action.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment

internal class AttachmentDeletedHandler(private val fragment: CreateTaskFragment) :
    (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        fragment.onAttachmentDeleted(attachment)
    }

}
