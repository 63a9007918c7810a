/*
 * Lets DiffUtil treat history log entries with equal ids as the same row and rebind one only when
 * the old and new objects are not equal.
 */
package com.ixvolin.taskedin.presentation.screens.taskHistoryLog

import androidx.recyclerview.widget.DiffUtil
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi

class DiffCallback : DiffUtil.ItemCallback<TaskHistoryLogUi>() {
    override fun areItemsTheSame(oldItem: TaskHistoryLogUi, newItem: TaskHistoryLogUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TaskHistoryLogUi, newItem: TaskHistoryLogUi) = oldItem == newItem
}
