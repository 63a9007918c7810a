/*
 * Lets DiffUtil treat attachments with equal ids as the same row, which is rebound only when its
 * old and new objects differ by equals.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import androidx.recyclerview.widget.DiffUtil
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskAttachmentUi

class DiffCallback : DiffUtil.ItemCallback<TaskAttachmentUi>() {
    override fun areItemsTheSame(oldItem: TaskAttachmentUi, newItem: TaskAttachmentUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TaskAttachmentUi, newItem: TaskAttachmentUi) = oldItem == newItem
}
