/*
 * Immutable value holder for one attachment, whose AttachmentTypeUi supplies its icon.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

data class TaskAttachmentUi(
    val id: Long,
    val url: String,
    val name: String,
    val size: Int,
    val attachmentType: AttachmentTypeUi
)
